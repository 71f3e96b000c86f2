package com.priredor.communication.builders

import androidx.paging.PagingSource
import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.models.PagingModel
import kotlinx.coroutines.CoroutineScope

/**
 * With onlyApiCall the pages come straight from the network; otherwise they are read from
 * itemsDataSource while the network fills it.
 */
@CommunicationsMarker
class PagingBuilder<T : PagingModel> {
    var onlyApiCall: Boolean = false
    var itemsDataSource: (() -> PagingSource<Int, T>)? = null
    var defaultPageSize: Int = 20
    var pageQueryName: String = "page"
    var cacheScope: CoroutineScope? = null
}
