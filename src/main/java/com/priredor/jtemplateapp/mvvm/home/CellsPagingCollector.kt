/*
 * Publishes each emitted page of cells into the view model's cells state, replacing the previous
 * value.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell

internal class CellsPagingCollector(
    private val model: HomeViewModel
) : suspend (PagingData<Cell>) -> Unit {
    override suspend fun invoke(data: PagingData<Cell>) {
        model._cellsState.value = data
    }
}
