package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Same fixed texts as the horizontal variant, laid out vertically.
 */
internal val ComposableSingletonsLinearTextScreenKt2: @Composable () -> Unit = {
    VerticalScreen(
        modifier = Modifier,
        title = "Title",
        subtitle = "Subtitle"
    )
}
