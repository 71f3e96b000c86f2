/*
 * Collector that writes each GearMain paging snapshot into the view model's _cellsState, so it
 * replaces the cells on screen.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.GearMain

internal class SearchGearCellsCollector(private val model: HomeViewModel) :
    suspend (PagingData<GearMain>) -> Unit {

    override suspend operator fun invoke(data: PagingData<GearMain>) {
        model._cellsState.value = data as PagingData<Cell>
    }
}
