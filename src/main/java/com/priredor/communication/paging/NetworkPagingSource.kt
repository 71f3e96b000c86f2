/*
 * Serves Paging 3 pages directly from onApiCall. It reports loading, empty and error states
 * through the callbacks before each result goes to the pager.
 */
package com.priredor.communication.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priredor.communication.builders.PagingBuilder
import com.priredor.communication.envelope.EnvelopeList
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.models.PagingModel
import com.priredor.communication.states.AsyncState

/**
 * Pages straight from the network: page n (from 1) is what onApiCall(n) brings; an empty page
 * ends the list.
 */
class NetworkPagingSource<T : PagingModel>(
    pagingBuilder: PagingBuilder<T>,
    private val onError: (ErrorResponse) -> Unit,
    private val onEmpty: () -> Unit,
    private val onLoading: () -> Unit,
    private val onApiCall: suspend (Int) -> AsyncState<EnvelopeList<T>>,
) : PagingSource<Int, T>() {

    /**
     * Refresh resumes at the page closest to the anchor, because that page's prevKey plus one is
     * its own key: prevKey 2 gives 3. The first page has no prevKey, so this gives null and the
     * refresh starts at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key marks the first load, so page numbers count from 1.
        val page = params.key ?: 1
        // onLoading fires before every page, not only before the first.
        onLoading()
        return when (val result = onApiCall(page)) {
            is AsyncState.Success -> {
                val items = result.data.data
                // onEmpty is reported only when the first page is empty; an empty later page is
                // not reported.
                if (page == 1 && items.isEmpty()) onEmpty()
                // Page 3 with items gets prevKey 2 and nextKey 4. An empty page gets nextKey null,
                // which stops appending.
                LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
            }
            is AsyncState.Error -> {
                onError(result.error)
                // A null errorMessage becomes an empty exception message.
                LoadResult.Error(CommunicationsException(result.error.errorMessage.orEmpty()))
            }
            AsyncState.Empty -> {
                if (page == 1) onEmpty()
                LoadResult.Page(emptyList(), if (page == 1) null else page - 1, null)
            }
        }
    }
}
