/*
 * Collector that writes each PickupMain paging snapshot into the view model's _cellsState, so it
 * replaces the cells on screen.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.PickupMain

internal class SearchPickupCellsCollector(
    private val model: HomeViewModel
) : suspend (PagingData<PickupMain>) -> Unit {

    override suspend fun invoke(
        data: PagingData<PickupMain>
    ) {
        model._cellsState.value = data as PagingData<Cell>
    }
}
