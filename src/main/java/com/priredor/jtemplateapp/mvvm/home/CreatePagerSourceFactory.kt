/*
 * Adapts any paging source factory to a star-projected one by delegating each call to the wrapped
 * factory.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.paging.PagingSource

internal class CreatePagerSourceFactory(
    private val pagingSourceFactory: () -> PagingSource<*, *>
) : () -> PagingSource<*, *> {
    override fun invoke(): PagingSource<*, *> {
        return pagingSourceFactory.invoke()
    }
}
