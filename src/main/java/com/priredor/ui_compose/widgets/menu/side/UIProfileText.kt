/*
 * Styles one profile text line: an optional string, 14 sp by default, normal weight and an
 * unspecified color.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class UIProfileText(
    val text: String? = null,
    val fontSize: TextUnit = 14.sp,
    val fontWeight: FontWeight = FontWeight.Normal,
    val color: Color = Color.Unspecified
)
