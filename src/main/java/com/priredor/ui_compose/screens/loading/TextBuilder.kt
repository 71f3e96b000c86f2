/*
 * Mutable caption settings that LoadingScreen's textBuilder lambda writes into; any field left
 * unset keeps its default here.
 */
package com.priredor.ui_compose.screens.loading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.priredor.ui_compose.annotations.UIBuilderMarker

@UIBuilderMarker
public class TextBuilder {
    public var text: String = "Loading"
    public var fontSize: TextUnit = 14.sp
    public var fontWeight: FontWeight = FontWeight.Normal
    /**
     * Unspecified lets Text take its colour from the surrounding style.
     */
    public var color: Color = Color.Unspecified
}
