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

    val backgroundColor: Color = Color.Black,

    // Name of an app drawable shown, with text, as a tappable row that runs onClick.
    val icon: String? = null,

    val onClick: (() -> Unit)? = null,

    val text: UIProfileText? = null

)
