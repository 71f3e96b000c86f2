package com.priredor.jtemplateapp.extensions

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * True once the list has loaded and holds no item; a list still loading is not empty yet.
 */
fun <T : Any> LazyPagingItems<T>.isEmpty(): Boolean =
    loadState.refresh is LoadState.NotLoading && itemCount == 0
