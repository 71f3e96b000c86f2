/*
 * Holds text style settings as mutable DSL properties, defaulting to 14 sp normal weight with an
 * unspecified color.
 */
package com.priredor.ui_compose.screens.error

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.priredor.ui_compose.annotations.UIBuilderMarker

@UIBuilderMarker
class TextBuilder {
    var fontSize = 14.sp
    var fontWeight = FontWeight.Normal
    var color = Color.Unspecified
}
