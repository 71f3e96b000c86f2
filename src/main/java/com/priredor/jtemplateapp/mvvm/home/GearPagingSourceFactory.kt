/*
 * Creates a new gear paging source from the view model's repository for one fixed gear type on
 * each call.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.models.GearMain

internal class GearPagingSourceFactory(
    private val model: HomeViewModel,
    private val type: GearType
) : () -> PagingSource<Int, GearMain> {
    override fun invoke(): PagingSource<Int, GearMain> {
        return model.repository.getGear(type)
    }
}
