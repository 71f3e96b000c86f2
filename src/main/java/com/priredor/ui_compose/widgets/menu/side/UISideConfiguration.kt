/*
 * Bundles the appearance and behaviour settings of a side drawer into one immutable value. The
 * companion factory fills any setting left out from drawer defaults and the current Material
 * theme.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.material.DrawerDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class UISideConfiguration(
    val width: Dp,
    val gesturesEnabled: Boolean,
    val elevation: Dp,
    val scrimColor: Color,
    val backgroundColor: Color,
    val pushContent: Boolean,
    val backStackHandleEnabled: Boolean,
    val cornerRadius: Dp
) {

    companion object {
        @Composable
        fun default(
            width: Dp = 250.dp,
            gesturesEnabled: Boolean = true,
            elevation: Dp = DrawerDefaults.Elevation,
            scrimColor: Color = DrawerDefaults.scrimColor,
            backgroundColor: Color = MaterialTheme.colors.background,
            pushContent: Boolean = false,
            backStackHandleEnabled: Boolean = true,
            cornerRadius: Dp = 50.dp
        ) = UISideConfiguration(
            width = width,
            gesturesEnabled = gesturesEnabled,
            elevation = elevation,
            scrimColor = scrimColor,
            backgroundColor = backgroundColor,
            pushContent = pushContent,
            backStackHandleEnabled = backStackHandleEnabled,
            cornerRadius = cornerRadius
        )
    }

}
