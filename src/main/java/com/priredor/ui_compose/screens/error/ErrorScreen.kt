/*
 * Draws a full-screen error view, with an optional framed image, the error text and an optional
 * retry button stacked and centred in a padded column over a surface of the given background
 * colour. The caller's configuration lambdas are applied to new ImageBuilder, TextBuilder and
 * RetryButtonBuilder objects. Their properties then feed the card, image, text and button
 * parameters. Where a builder colour is null, a MaterialTheme colour is used instead. The retry
 * section is composed only when a retry lambda is passed and its builder leaves it visible.
 */
package com.priredor.ui_compose.screens.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Muestra la pantalla de error
 * @param errorText Texto descriptivo del error
 * @param image Imagen descriptiva del error
 * @param backgroundColor Color de fondo
 * @param imageBuilder Modificador de la imagen
 * @param textBuilder Modificador del texto
 * @param retryButtonBuilder Si es diferente de **null** , muestra el botón de reinternto
 */
@Composable
fun ErrorScreen(
    errorText: String,
    image: Painter? = null,
    backgroundColor: Color = MaterialTheme.colors.background,
    imageBuilder: ImageBuilder.() -> Unit = {},
    textBuilder: TextBuilder.() -> Unit = {},
    retryButtonBuilder: (RetryButtonBuilder.() -> Unit)? = null
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor
    ) {
        // The builders are remembered without keys, so each configuration lambda runs once on
        // first composition. Later recompositions that pass different lambdas keep the first
        // values.
        val iBuilder = remember { ImageBuilder().also(imageBuilder) }
        val tBuilder = remember { TextBuilder().also(textBuilder) }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no image, both the card and its 20 dp spacer are skipped, so the text comes
            // first in the column.
            if (image != null) {
                Card(
                    modifier = Modifier
                        .width(iBuilder.width)
                        .height(iBuilder.height),
                    shape = iBuilder.shape,
                    backgroundColor = iBuilder.backgroundColor ?: MaterialTheme.colors.surface,
                    elevation = iBuilder.elevation
                ) {
                    // The image takes the same width and height as the card around it. A tint
                    // filter is built only when the builder sets a colour.
                    Image(
                        painter = image,
                        contentDescription = "Error",
                        modifier = Modifier
                            .width(iBuilder.width)
                            .height(iBuilder.height),
                        contentScale = iBuilder.contentScale,
                        colorFilter = iBuilder.color?.let { ColorFilter.tint(it) }
                    )
                }
                Spacer(Modifier.height(20.dp))
            }
            Text(
                text = errorText,
                color = tBuilder.color,
                fontSize = tBuilder.fontSize,
                fontWeight = tBuilder.fontWeight,
                textAlign = TextAlign.Center
            )

            if (retryButtonBuilder != null) {
                // This builder is remembered inside the null check. If the lambda turns null and
                // later comes back, a new builder is created and the lambda runs again.
                val rBuilder = remember { RetryButtonBuilder().also(retryButtonBuilder) }
                if (rBuilder.isVisible) {
                    Spacer(Modifier.height(10.dp))
                    // If onClick is null, the button still renders but does nothing when pressed.
                    // A null background colour falls back to the theme's primary colour.
                    Button(
                        onClick = { rBuilder.onClick?.invoke() },
                        shape = rBuilder.shape,
                        border = rBuilder.border,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = rBuilder.backgroundColor
                                ?: MaterialTheme.colors.primary
                        )
                    ) {
                        Text(
                            text = rBuilder.text,
                            color = rBuilder.textColor
                        )
                    }
                }
            }

        }
    }
}
