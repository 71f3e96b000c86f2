/*
 * Builds two rounded Material buttons for Compose: a filled primary and an outlined secondary,
 * each 50 dp tall and about 250 dp wide. Their content is either the given text or a 25 dp
 * circular progress indicator, chosen by ButtonType. The primary takes the type from its caller,
 * while the secondary reads it from state it remembers itself. The previews render each button
 * with a click that does nothing.
 */
package com.priredor.ui_compose.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun UIPrimaryButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    type: ButtonType = ButtonType.Text,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(50),
    onClick: () -> Unit
) {
    // The size modifiers are added after the caller's modifier. widthIn lets long text widen the
    // button past 250 dp but never shrink it below that, and the height stays fixed at 50 dp.
    Button(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 250.dp)
            .height(50.dp),
        enabled = isEnabled,
        shape = shape,
        colors = colors,
        content = {
            when (type) {
                ButtonType.Text -> Text(text = text)
                // In Loading the text is hidden, but a press still calls onClick unless isEnabled
                // is false.
                ButtonType.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(25.dp)
                    )
                }
            }
        }
    )
}

/**
 * The default border reads MaterialTheme.colors.primary at the call site, so it follows the
 * surrounding theme.
 */
@Composable
fun UISecondaryButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    borderStroke: BorderStroke = BorderStroke(1.dp, MaterialTheme.colors.primary),
    shape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(50),
    onClick: () -> Unit
) {
    // The content is chosen from this remembered state rather than from a parameter, and it starts
    // as Text on first composition.
    val state = remember {
        mutableStateOf(ButtonType.Text)
    }
    // Unlike the primary button, the width is exactly 250 dp, so text never makes this button
    // wider.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .width(250.dp)
            .height(50.dp),
        enabled = isEnabled,
        shape = shape,
        border = borderStroke,
        colors = colors,
        content = {
            when (state.value) {
                ButtonType.Text -> Text(text = text)
                ButtonType.Loading -> {
                    // The indicator is white here, while the primary button uses the indicator's
                    // default colour.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(25.dp),
                        color = Color.White
                    )
                }
            }
        }
    )
}

/**
 * Preview only; the empty onClick means a press has no effect.
 */
@Preview
@Composable
private fun PreviewTemplatePrimaryButton() {
    UIPrimaryButton(
        text = "Primary",
        onClick = {

        }
    )
}

@Preview
@Composable
private fun PreviewTemplateSecondaryButton() {
    UISecondaryButton(
        text = "Secondary",
        onClick = {

        }
    )
}
