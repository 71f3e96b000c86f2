/*
 * Bundles an app bar's type, colors and optional elevation; the constructor is private, so callers
 * build instances through the composable factory below.
 */
package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class AppBarConfiguration private constructor(
    val appBarType: AppBarType,
    val backgroundColor: Color,
    val contentColor: Color,
    val elevation: Dp?
) {
    companion object {
        /**
         * This has to run in composition because the default background reads
         * MaterialTheme.colors.primary; with no arguments it gives a Normal bar with white content
         * and null elevation.
         */
        @Composable
        fun default(
            type: AppBarType = AppBarType.Normal,
            backgroundColor: Color = MaterialTheme.colors.primary,
            contentColor: Color = Color.White,
            elevation: Dp? = null
        ): AppBarConfiguration {
            return AppBarConfiguration(
                appBarType = type,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = elevation
            )
        }
    }
}
