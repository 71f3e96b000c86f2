/*
 * Configures a retry button as mutable DSL properties. By default it is visible, shows the text
 * Retry, has 4 dp rounded corners and carries a click action.
 */
package com.priredor.ui_compose.screens.error

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.annotations.UIBuilderMarker

@UIBuilderMarker
class RetryButtonBuilder {
    var isVisible = true
    var text = "Retry"
    var textColor = Color.Unspecified
    var backgroundColor: Color? = null
    var shape: Shape = RoundedCornerShape(4.dp)
    var border: BorderStroke? = null
    /**
     * Stays null until onClick is called, and each call replaces the previous action.
     */
    internal var onClick: (() -> Unit)? = null

    fun onClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

}
