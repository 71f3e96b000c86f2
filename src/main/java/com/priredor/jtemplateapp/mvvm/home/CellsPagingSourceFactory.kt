/*
 * Creates a new cells paging source from the view model's repository for one fixed menu item type
 * on each call.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.models.Cell

internal class CellsPagingSourceFactory(
    private val model: HomeViewModel,
    private val type: MenuItemType
) : () -> PagingSource<Int, Cell> {
    override fun invoke(): PagingSource<Int, Cell> {
        return model.repository.getCells(type)
    }
}
