/*
 * Holds the header settings: a background color, an optional profile and an optional composable
 * view. All of them default to unset.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class UIHeader(
    val backgroundColor: Color = Color.Unspecified,

    val profile: UIProfile? = null,

    val customView: (@Composable () -> Unit)? = null
)
