/*
 * Creates a new pickup paging source from the view model's repository for one fixed pickup type on
 * each call.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.PickupMain

internal class PickupPagingSourceFactory(
    private val model: HomeViewModel,
    private val type: PickupType
) : () -> PagingSource<Int, PickupMain> {
    override fun invoke(): PagingSource<Int, PickupMain> {
        return model.repository.getPickup(type)
    }
}
