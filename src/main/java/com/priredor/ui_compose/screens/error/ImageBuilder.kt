/*
 * Holds image appearance settings as mutable DSL properties. The defaults are a 150 dp square with
 * square corners, no elevation and cropped scaling.
 */
package com.priredor.ui_compose.screens.error

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.annotations.UIBuilderMarker

@UIBuilderMarker
class ImageBuilder {
    var backgroundColor: Color? = null
    var color: Color? = null
    var shape: Shape = RoundedCornerShape(0.dp)
    var elevation = 0.dp
    var width = 150.dp
    /**
     * Takes width's value only at creation, so changing width later leaves height alone, while
     * size sets both.
     */
    var height = width
    var contentScale = ContentScale.Crop

    fun size(size: Dp) {
        width = size
        height = size
    }
}
