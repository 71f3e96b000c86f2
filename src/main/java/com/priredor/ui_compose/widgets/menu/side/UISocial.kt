/*
 * Holds the social network entries shown in the side menu and how they are drawn, defaulting to
 * black icons at 35 dp on a transparent background in the given order.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.priredor.ui_compose.widgets.menu.models.SocialNetwork

data class UISocial(
    val items: List<SocialNetwork>,
    val reverse: Boolean = false,
    val color: Color = Color.Black,
    val size: Dp = 35.dp,
    val backgroundColor: Color = Color.Transparent,
    // Called with the tapped network before the drawer closes.
    val onItemClick: ((SocialNetwork) -> Unit)? = null
)
