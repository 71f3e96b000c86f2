/*
 * Stores each emitted page of gear items as the view model's current list data.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.GearMain

internal class GearPagingCollector(
    private val model: HomeViewModel
) : suspend (PagingData<GearMain>) -> Unit {
    override suspend fun invoke(data: PagingData<GearMain>) {
        // Gear pages share the cells state flow
        model._cellsState.value = data as PagingData<Cell>
    }
}
