/*
 * Pushes each given page set of cells into the home view model's cells state, so anything
 * observing that state sees the new data.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell

class CellsStateUpdater(private val viewModel: HomeViewModel) {
    fun update(data: PagingData<Cell>) {
        viewModel._cellsState.value = data
    }
}
