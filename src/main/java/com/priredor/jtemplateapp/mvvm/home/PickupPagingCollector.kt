/*
 * Stores each emitted page of pickup items as the view model's current list data.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingData
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.PickupMain

internal class PickupPagingCollector(
    private val model: HomeViewModel
) : suspend (PagingData<PickupMain>) -> Unit {
    override suspend fun invoke(data: PagingData<PickupMain>) {
        // Pickup pages share the cells state flow
        model._cellsState.value = data as PagingData<Cell>
    }
}
