/*
 * Shows a message in the theme's onBackground colour, and gives a preview of it inside the app
 * theme.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

/**
 * A message in place of a list that has nothing to show, centred across the width.
 */
@Composable
fun ErrorText(text: String) {
    // The padding is applied after fillMaxWidth, so it sits inside the full width and long text
    // wraps 10 dp before each edge.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center
    )
}

/**
 * This is rendered only as a preview, with a background painted behind the text.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewErrorText() {
    DeadCellsComposeTheme(content = ComposableSingletonsErrorTextKt.sampleErrorText)
}
