/*
 * Converts a NavigationItem to a DrawerItem, always passing true and reusing its id as position.
 */
package com.priredor.jtemplateapp.extensions

import com.priredor.jtemplateapp.models.NavigationItem
import com.priredor.ui_compose.widgets.menu.models.DrawerItem

fun NavigationItem.toDrawerItem() = DrawerItem(
    id,
    title,
    true,
    icon = icon,
    position = id
)
