package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * lambda-1 holds the horizontal layout and lambda-2 the vertical one.
 */
internal object ComposableSingletonsLinearTextScreenKt {
    /**
     * Fixed title and subtitle with a bare Modifier, so the layout takes no size or padding from
     * outside.
     */
    val `lambda-1`: @Composable () -> Unit = {
        HorizontalScreen(
            modifier = Modifier,
            title = "Title",
            subtitle = "Subtitle"
        )
    }

    /**
     * Same fixed texts as the horizontal variant, laid out vertically.
     */
    val `lambda-2`: @Composable () -> Unit = {
        VerticalScreen(
            modifier = Modifier,
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}
