/*
 * Draws a single-line Material text field with no underline in any state, colored and shaped from
 * MaterialTheme, and can move keyboard focus to itself when it first appears. The field is
 * stateless: the caller holds the text in value and receives each edit through onValueChanged.
 * When requestFocus is true, one remembered FocusRequester is passed to the modifier and then used
 * by a one-shot effect to ask for focus.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.extensions.applyIf
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun DeadCellsTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    label: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    requestFocus: Boolean = true
) {
    // remember keeps one FocusRequester across recompositions, so the modifier and the effect
    // below share the same instance.
    val focusRequester = remember { FocusRequester() }

    // Every indicator color, including the error one, is transparent, so isError never draws an
    // underline.
    TextField(
            modifier = modifier
                    .applyIf(requestFocus) {
                        focusRequester(focusRequester)
                    },
            value = value,
            onValueChange = onValueChanged,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    backgroundColor = backgroundColor,
                    cursorColor = MaterialTheme.colors.onBackground,
                    errorIndicatorColor = Color.Transparent
            ),
            shape = MaterialTheme.shapes.medium,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            maxLines = 1,
            label = { Text(label, color = MaterialTheme.colors.onSecondary) }
    )

    if (requestFocus) {
        // The constant key makes this run once when the field enters composition, not on every
        // recomposition, and it runs after the modifier above is applied.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }
    }
}

@Preview
@Composable
private fun PreviewDeadCellsTextField() {
    // The theme wrapper supplies the MaterialTheme colors and shapes that the field reads.
    DeadCellsComposeTheme {
        DeadCellsTextField(
            value = "",
            label = "Label",
            onValueChanged = {},
        )
    }
}
