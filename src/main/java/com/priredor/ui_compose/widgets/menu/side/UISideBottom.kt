package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * contentHeight and bottomLayout have no defaults and must be given.
 */
data class UISideBottom(
    val contentHeight: Dp,

    val bottomLayout: @Composable RowScope.() -> Unit,

    val backgroundColor: Color = Color.Black

)
