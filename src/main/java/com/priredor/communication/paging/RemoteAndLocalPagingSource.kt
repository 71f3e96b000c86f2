/*
 * Drives network loads for a pager whose items come from a local source. It fetches pages through
 * onApiCall and reports success or the end of the list. This class writes no items anywhere; it
 * only tracks which page to ask for next.
 */
package com.priredor.communication.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.priredor.communication.builders.PagingBuilder
import com.priredor.communication.envelope.EnvelopeList
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.models.PagingModel
import com.priredor.communication.states.AsyncState

/**
 * Asks the network for the next page (from 1, again from 1 on refresh) whenever the local source
 * runs out; an empty page ends the list. The local source (PagingBuilder.itemsDataSource) is what
 * the pager shows.
 */
@ExperimentalPagingApi
class RemoteAndLocalPagingSource<T : PagingModel>(
    pagingBuilder: PagingBuilder<T>,
    private val onError: (ErrorResponse) -> Unit,
    private val onEmpty: () -> Unit,
    private val onLoading: () -> Unit,
    private val onApiCall: suspend (Int) -> AsyncState<EnvelopeList<T>>,
) : RemoteMediator<Int, T>() {

    /**
     * Holds the page the next APPEND asks for. It only moves forward after a successful page, so a
     * failed load retries the same page.
     */
    private var nextPage = 1

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        val page = when (loadType) {
            // A refresh always starts again from page 1, and on success nextPage becomes 2.
            LoadType.REFRESH -> 1
            // Pages are never loaded backwards, so prepend reports the end at once without calling
            // the network.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> nextPage
        }
        onLoading()
        return when (val result = onApiCall(page)) {
            is AsyncState.Success -> {
                val items = result.data.data
                if (page == 1 && items.isEmpty()) onEmpty()
                // nextPage is advanced even for an empty page, but that page also ends pagination.
                nextPage = page + 1
                // An empty page ends pagination, while a page with items lets the pager ask again
                // with APPEND.
                MediatorResult.Success(endOfPaginationReached = items.isEmpty())
            }
            is AsyncState.Error -> {
                onError(result.error)
                // A null errorMessage becomes an empty exception message.
                MediatorResult.Error(CommunicationsException(result.error.errorMessage.orEmpty()))
            }
            AsyncState.Empty -> {
                if (page == 1) onEmpty()
                // Empty ends pagination on any page, but onEmpty is reported only for page 1.
                MediatorResult.Success(endOfPaginationReached = true)
            }
        }
    }
}
