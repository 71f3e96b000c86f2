package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fixed title and subtitle with a bare Modifier, so the layout takes no size or padding from
 * outside.
 */
internal val ComposableSingletonsLinearTextScreenKt1: @Composable () -> Unit = {
    HorizontalScreen(
        modifier = Modifier,
        title = "Title",
        subtitle = "Subtitle"
    )
}
