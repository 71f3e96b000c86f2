/*
 * Paging source factory for pickup search: each call asks the repository for a new source for one
 * PickupType and the name.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.PickupMain

/**
 * pickupType is an index into PickupType.values(); it must be non-null and in range when invoke
 * runs, otherwise invoke throws.
 */
internal class SearchPickupPagingSourceFactory(
    private val model: HomeViewModel,
    private val pickupType: Int?,
    private val name: String
) :
    Function0<PagingSource<Int, PickupMain>> {

    // The name is wrapped in SQL LIKE wildcards
    override fun invoke(): PagingSource<Int, PickupMain> =
        model.repository.search(PickupType.values()[pickupType!!], "%${name}%")
}
