/*
 * Draws the app's primary button, which shows either its label or, when the Loading type is
 * passed, a white spinner in place of the label. Colours come from the given background with white
 * content, and the shape comes from the current Material theme. isEnabled and onClick pass
 * straight through to the Material Button, while ButtonType picks which content is drawn.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.ui.theme.primary

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.Text,
    isEnabled: Boolean = true,
    backgroundColor: Color = primary,
    onClick: () -> Unit
) {
    // The shape is read from the theme during composition, so a theme change restyles every
    // PrimaryButton.
    val shape = MaterialTheme.shapes.medium
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = Color.White
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = colors
    ) {
        // In the Loading case the text argument is ignored, and taps still reach onClick unless
        // the caller also passes isEnabled as false.
        when (type) {
            ButtonType.Text -> Text(text = text)
            ButtonType.Loading -> {
                // align can be used here because Button content runs in a RowScope, which centres
                // the 30dp spinner vertically.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterVertically),
                    color = Color.White
                )
            }
        }
    }
}

@Preview(
    name = "Small Font Button Size",
    group = "Font Scale",
    fontScale = 0.5f,
    showBackground = true
)
@Composable
private fun PreviewPrimaryButton() {
}
