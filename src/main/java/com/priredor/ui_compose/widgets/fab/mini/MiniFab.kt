/*
 * Describes one small action button: its icon, optional label, tint, and a click handler that
 * receives the button itself.
 */
package com.priredor.ui_compose.widgets.fab.mini

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class MiniFab(
    val icon: Painter,
    val label: MiniFabLabel? = null,
    val tint: Color = Color.White,
    val onClick: (MiniFab) -> Unit = {},
)
