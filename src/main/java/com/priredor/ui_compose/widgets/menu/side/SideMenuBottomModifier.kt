package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

/**
 * Gives the row of a bottom entry the entry's height and background color.
 */
@Suppress("FunctionName")
internal class SideMenuBottomModifier(
    private val bottom: UISideBottom,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.height(bottom.contentHeight).background(bottom.backgroundColor)
}
