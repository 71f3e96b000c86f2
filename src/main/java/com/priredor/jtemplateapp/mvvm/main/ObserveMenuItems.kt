/*
 * Republishes menu items on every repository emission; collectLatest cancels an unfinished
 * onInserted when newer items arrive.
 */
package com.priredor.jtemplateapp.mvvm.main

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MainViewModel.observeMenuItems(
    crossinline onInserted: suspend () -> Unit
) {
    repository.getMenuItems().collectLatest { items ->
        collectMenuItems(items, onInserted)
    }
}
