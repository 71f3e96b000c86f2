/*
 * Builds a Material text field that shows the text and error held in a TextFieldState, reports
 * each edit through a callback, prints any error as a caption under the field and can take focus
 * once when first composed. The field displays textFieldState.text, so typed characters appear
 * only when the caller's onValueChanged leads to a new state being passed back.
 * UIPasswordTextField wraps UITextField. It keeps only a remembered visibility flag of its own,
 * fixes the keyboard options and forces a single visible line.
 */
package com.priredor.ui_compose.widgets.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.extensions.applyIf

/**
 * isError is set only for a non-null, non-empty error, but the caption below is composed for any
 * non-null error. An empty string therefore gives no error colouring and an empty caption.
 */
@Composable
fun UITextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    onValueChanged: (String) -> Unit,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    leadingIcon: (@Composable () -> Unit) ?= null,
    trailingIcon: (@Composable () -> Unit) ?= null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions(),
    shape: Shape = RoundedCornerShape(12.dp),
    requestFocus: Boolean = false,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // remember keeps one FocusRequester across recompositions. It is attached to the Column only
    // when requestFocus is true, and the request made at the end relies on that attachment.
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyIf(requestFocus) { it.focusRequester(focusRequester) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // singleLine is false, so height is bounded only by maxLines. With the default of
        // Int.MAX_VALUE the field keeps growing with its content.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = textFieldState.text,
            onValueChange = onValueChanged,
            enabled = enabled,
            readOnly = false,
            label = {
                Text(
                    text = hint,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = !textFieldState.error.isNullOrEmpty(),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxLines,
            shape = shape,
            colors = colors
        )
        // The error caption sits under the field, aligned to the start and drawn in the theme's
        // error colour with caption typography.
        textFieldState.error?.let { error ->
            Text(
                text = error,
                modifier = Modifier.align(Alignment.Start),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
        // The effect sits inside the if, so it enters composition only while requestFocus is true.
        // If the flag later turns from false to true, the effect enters at that point and runs
        // then.
        if (requestFocus) {
            // The constant key means the block runs once per entry into composition, not on every
            // recomposition, so focus is not taken back after the user moves away.
            LaunchedEffect(key1 = true) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Password variant that passes its own keyboard options, a toggle icon and maxLines of 1 to
 * UITextField, and it offers no maxLines or visualTransformation parameters of its own.
 */
@Composable
fun UIPasswordTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    onValueChanged: (String) -> Unit,
    hint: String,
    leadingIcon: (@Composable () -> Unit) ?= null,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    shape: Shape = RoundedCornerShape(12.dp),
    requestFocus: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // The remembered flag starts false, so the password is masked on first display and stays as
    // set across recompositions.
    var passwordVisible by remember { mutableStateOf(false) }
    // Autocorrect is turned off and the password keyboard type is requested, while the IME action
    // comes from the caller.
    val options = KeyboardOptions(
        autoCorrect = false,
        keyboardType = KeyboardType.Password,
        imeAction = imeAction
    )
    // The flag is recomputed on each recomposition, so tapping the toggle immediately switches
    // between plain text and masked characters.
    val visualTransformation = if (passwordVisible)
        VisualTransformation.None
    else
        PasswordVisualTransformation()
    UITextField(
        modifier = modifier,
        textFieldState = textFieldState,
        onValueChanged = onValueChanged,
        hint = hint,
        keyboardOptions = options,
        leadingIcon = leadingIcon,
        trailingIcon = {
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The icon shows the action the next tap will take: VisibilityOff while the text
                // is shown, Visibility while it is masked.
                if (passwordVisible)
                    Icon(
                        imageVector = Icons.Default.VisibilityOff,
                        contentDescription = "Password"
                    )
                else
                    Icon(
                        imageVector = Icons.Default.Visibility,
                        contentDescription = "Password"
                    )
            }
        },
        visualTransformation = visualTransformation,
        keyboardActions = keyboardActions,
        shape = shape,
        requestFocus = requestFocus,
        maxLines = 1,
        colors = colors
    )
}

/**
 * The preview uses a default TextFieldState and an empty callback, so text typed into it never
 * appears.
 */
@Preview
@Composable
private fun PreviewUITextField() {
    UITextField(
        textFieldState = TextFieldState(),
        onValueChanged = { },
        hint = "Test hint"
    )
}
