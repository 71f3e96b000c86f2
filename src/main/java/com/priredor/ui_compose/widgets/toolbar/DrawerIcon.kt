/*
 * Draws the filled Material menu icon, labelled "Drawer" for screen readers, and handles no clicks
 * itself.
 */
package com.priredor.ui_compose.widgets.toolbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

@Composable
fun DrawerIcon() {
    // No tint or modifier is passed, so the icon uses Icon's default tint and size.
    Icon(imageVector = Icons.Default.Menu, contentDescription = "Drawer")
}
