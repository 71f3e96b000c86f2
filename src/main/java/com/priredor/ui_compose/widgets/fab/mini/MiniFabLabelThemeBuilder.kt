package com.priredor.ui_compose.widgets.fab.mini

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priredor.ui_compose.annotations.UIBuilderMarker

/**
 *  @fontSize — change the label fontSize (default = 12.sp )
 *  @fontWeight — change the label fontWeight (default = FontWeight.Normal)
 *  @color — change the label text color (default = Color.Black)
 *  @backgroundColor — change the label background color (default = Color.LightGray)
 *  @cornerRadius — change the label corner radius (default = Dp(10f) )
 *  @elevation — change the label tonal elevation (default = Dp(0) )
 */
@UIBuilderMarker
class MiniFabLabelThemeBuilder{
    /**
     * Mutable vars so a MiniFabLabel builder lambda can override any of these defaults in place.
     */
    var fontSize: TextUnit = 12.sp
    var fontWeight: FontWeight = FontWeight.Normal
    var color: Color = Color.Black
    var backgroundColor: Color = Color.LightGray
    /**
     * No explicit type here; 10.dp makes this Dp, matching the documented default.
     */
    var cornerRadius = 10.dp
    var elevation: Dp = 0.dp
}
