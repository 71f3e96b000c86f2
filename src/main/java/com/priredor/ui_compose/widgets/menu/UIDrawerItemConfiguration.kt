/*
 * Colors a drawer item uses for its background and text, both normal and selected.
 */
package com.priredor.ui_compose.widgets.menu

import androidx.compose.ui.graphics.Color

interface UIDrawerItemConfiguration {
    val backgroundColor: Color
    val backgroundSelectedColor: Color
    val textColor: Color
    val textSelectedColor: Color
}
