/*
 * Describes how one side-menu entry is colored in its normal and selected states and how selection
 * is shown. It implements the shared drawer item contract, so drawer code can read the four colors
 * without knowing it is the side variant.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.priredor.ui_compose.widgets.menu.UIDrawerItemConfiguration

data class UISideItemConfiguration(
    override val backgroundColor: Color,
    override val backgroundSelectedColor: Color,
    override val textColor: Color,
    override val textSelectedColor: Color,
    val changeImageColor: Boolean,
    val selectionMode: UISideSelectionMode
) : UIDrawerItemConfiguration {

    companion object {
        /**
         * Composable because both text color defaults come from MaterialTheme.colors.onBackground;
         * the parameter named mode is stored as selectionMode.
         */
        @Composable
        fun default(
            backgroundColor: Color = Color.Transparent,
            backgroundSelectedColor: Color = Color.LightGray.copy(alpha = 0.5f),
            textColor: Color = MaterialTheme.colors.onBackground,
            textSelectedColor: Color = MaterialTheme.colors.onBackground,
            changeImageColor: Boolean = true,
            mode: UISideSelectionMode = UISideSelectionMode.Background
        ) = UISideItemConfiguration(
            backgroundColor = backgroundColor,
            backgroundSelectedColor = backgroundSelectedColor,
            textColor = textColor,
            textSelectedColor = textSelectedColor,
            changeImageColor = changeImageColor,
            selectionMode = mode
        )
    }

}
