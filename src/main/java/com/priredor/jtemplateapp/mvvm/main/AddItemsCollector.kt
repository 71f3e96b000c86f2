/*
 * Feeds each menu list emitted by the repository into a new MenuItemsCollector, suspending until
 * that flow completes.
 */
package com.priredor.jtemplateapp.mvvm.main

import kotlinx.coroutines.flow.collectLatest

internal class AddItemsCollector (
    private val model: MainViewModel,
    private val onInserted: suspend() -> Unit
) {
    suspend fun collect() {
        model.repository.getMenuItems().collectLatest { items ->
            MenuItemsCollector(model, onInserted).collect(items)
        }
    }
}
