/*
 * Draws a full-screen loading state: a centred spinner and, if a textBuilder lambda is given, a
 * caption below it. The lambda is applied to a fresh TextBuilder, whose fields set the caption's
 * style. The colours default to the current MaterialTheme's background and primary.
 */
package com.priredor.ui_compose.screens.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
public fun LoadingScreen(
    backgroundColor: Color = MaterialTheme.colors.background,
    loadingColor: Color = MaterialTheme.colors.primary,
    textBuilder: (TextBuilder.() -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize().background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        CircularProgressIndicator(color = loadingColor)

        // The spacer and caption are emitted only when textBuilder is non-null; with null the
        // screen shows just the spinner.
        textBuilder?.let { t ->
            val textData = remember {
                TextBuilder().apply(t)
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = textData.text,
                color = textData.color,
                fontSize = textData.fontSize,
                fontWeight = textData.fontWeight,
                textAlign = TextAlign.Center
            )
        }
    }
}
