/*
 * Paging source factory for gear search: each call asks the repository for a new source for one
 * GearType and the name.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.models.GearMain

/**
 * gearType is an index into GearType.values(); it must be non-null and in range when invoke runs,
 * otherwise invoke throws.
 */
internal class SearchGearPagingSourceFactory(
    private val model: HomeViewModel,
    private val gearType: Int?,
    private val name: String
) :
    Function0<PagingSource<Int, GearMain>> {

    // The name is wrapped in SQL LIKE wildcards
    override fun invoke(): PagingSource<Int, GearMain> =
        model.repository.search(GearType.values()[gearType!!], "%${name}%")
}
