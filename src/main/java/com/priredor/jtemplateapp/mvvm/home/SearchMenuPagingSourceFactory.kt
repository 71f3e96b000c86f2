/*
 * Paging source factory for menu search: each call asks the repository for a new source for the
 * name.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.models.Cell

/**
 * menuItemType is read from the view model when invoke runs and must be non-null then.
 */
internal class SearchMenuPagingSourceFactory(
    private val model: HomeViewModel,
    private val name: String
) : Function0<PagingSource<Int, Cell>> {

    // The name is wrapped in SQL LIKE wildcards
    override fun invoke(): PagingSource<Int, Cell> =
        model.repository.search(model.menuItemType!!, "%${name}%")
}
