/*
 * Converts navigation items to drawer items, replaces the view model's menu state with them, then
 * calls onInserted after the update.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.jtemplateapp.extensions.toDrawerItem
import com.priredor.jtemplateapp.models.NavigationItem

internal class MenuItemsCollector (
    private val model: MainViewModel,
    private val onInserted: suspend() -> Unit
) {
    suspend fun collect(items: List<NavigationItem>) {
        model._menuItems.value = items.map { it.toDrawerItem() }
        onInserted()
    }
}
