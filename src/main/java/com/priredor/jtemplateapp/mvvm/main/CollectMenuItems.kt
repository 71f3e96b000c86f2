/*
 * Maps navigation items to drawer items and publishes them in _menuItems before running
 * onInserted, so the callback sees the new list.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.jtemplateapp.extensions.toDrawerItem
import com.priredor.jtemplateapp.models.NavigationItem

internal suspend inline fun MainViewModel.collectMenuItems(
    items: List<NavigationItem>,
    crossinline onInserted: suspend () -> Unit
) {
    _menuItems.value = items.map { it.toDrawerItem() }
    onInserted()
}
