/*
 * Holds two shared composable lambdas that call the horizontal and vertical screens with the same
 * literal title and subtitle.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsLinearTextScreenKt {
    val sampleHorizontalScreen: @Composable () -> Unit = {
        HorizontalScreen(
            modifier = Modifier,
            title = "Title",
            subtitle = "Subtitle"
        )
    }

    /**
     * Same literals as the horizontal variant; only the called layout differs.
     */
    val sampleVerticalScreen: @Composable () -> Unit = {
        VerticalScreen(
            modifier = Modifier,
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}
