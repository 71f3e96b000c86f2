/*
 * Turns a CommunicationRequest into a flow of ResultState wrapping PagingData, using Jetpack
 * Paging's Pager. In network-only mode a NetworkPagingSource loads every page through a callback.
 * Otherwise a RemoteAndLocalPagingSource acts as remote mediator while the builder's
 * itemsDataSource supplies the pages. Both paths load a page the same way: write the page number
 * into the request URL, run the API call, and parse the body with Gson into an EnvelopeList.
 * Error, empty and loading signals from the sources go into the same channel as the paging data,
 * so a collector sees one stream of states.
 */
package com.priredor.communication.deserializables

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.reflect.TypeToken
import com.priredor.communication.builders.PagingBuilder
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.dispatchers.CommunicationDispatcherImpl
import com.priredor.communication.envelope.EnvelopeList
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.extensions.updateUrl
import com.priredor.communication.models.PagingModel
import com.priredor.communication.paging.NetworkPagingSource
import com.priredor.communication.paging.RemoteAndLocalPagingSource
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * T is reified, so the TypeToken for EnvelopeList<T> below captures the concrete item type at each
 * call site.
 */
@ExperimentalPagingApi
inline fun <reified T : PagingModel> CommunicationRequest.responsePaginated(
    dispatcher: CommunicationDispatcher = CommunicationDispatcherImpl,
    crossinline builder: (PagingBuilder<T>.() -> Unit) = {},
): Flow<ResultState<PagingData<T>>> =
    channelFlow {
        // The caller's configuration is applied to a new PagingBuilder each time the flow is
        // collected.
        val pagingBuilder = PagingBuilder<T>().apply(builder)
        // Mixed mode has no page source without itemsDataSource, so the flow fails here before
        // preCall runs or any request is sent.
        if (!pagingBuilder.onlyApiCall && pagingBuilder.itemsDataSource == null) {
            throw CommunicationsException("Items datasource must not be null!")
        }
        // Runs once per collection, before the pager exists, and is skipped when null.
        this@responsePaginated.builder.preCall?.invoke()

        // The callbacks use trySend, which never suspends, so if the channel buffer is full a
        // state is dropped rather than blocking the paging source.
        val pager = if (pagingBuilder.onlyApiCall) {
            Pager(
                config = PagingConfig(
                    pageSize = pagingBuilder.defaultPageSize
                ),
                pagingSourceFactory = {
                    NetworkPagingSource<T>(
                        pagingBuilder = pagingBuilder,
                        onError = {
                            trySend(ResultState.Error(it))
                        },
                        onEmpty = {
                            trySend(ResultState.Empty)
                        },
                        onLoading = {
                            trySend(ResultState.Loading)
                        },
                        onApiCall = { page ->
                            updateUrlPage(pagingBuilder.pageQueryName, page)
                            this@responsePaginated.apiCall(dispatcher).run {
                                // Only Success and Error are expected from apiCall; an Empty
                                // result throws IllegalStateException inside the paging source.
                                when (this) {
                                    AsyncState.Empty -> error("Empty not used!")
                                    is AsyncState.Error -> AsyncState.Error(error)
                                    is AsyncState.Success -> {
                                        // A null body, or a null result from Gson, becomes
                                        // AsyncState.Empty rather than an error.
                                        data.body?.let {
                                            createGson(this@responsePaginated.builder.dateFormat)
                                                .fromJson<EnvelopeList<T>>(it, object : TypeToken<EnvelopeList<T>>() {}.type)
                                        }.run {
                                            this?.let {
                                                AsyncState.Success(it)
                                            } ?: AsyncState.Empty
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            ).flow
        } else {
            // RemoteAndLocalPagingSource is passed as remoteMediator, which is what needs
            // ExperimentalPagingApi; the non-null assertion on itemsDataSource relies on the check
            // above.
            Pager(
                config = PagingConfig(
                    pageSize = pagingBuilder.defaultPageSize
                ),
                remoteMediator = RemoteAndLocalPagingSource(
                    pagingBuilder = pagingBuilder,
                    onError = {
                        trySend(ResultState.Error(it))
                    },
                    onEmpty = {
                        trySend(ResultState.Empty)
                    },
                    onLoading = {
                        trySend(ResultState.Loading)
                    },
                    onApiCall = { page ->
                        updateUrlPage(pagingBuilder.pageQueryName, page)
                        this@responsePaginated.apiCall(dispatcher).run {
                            // Same response mapping as the network-only path.
                            when (this) {
                                AsyncState.Empty -> error("Empty not used!")
                                is AsyncState.Error -> AsyncState.Error(error)
                                is AsyncState.Success -> {
                                    data.body?.let {
                                        createGson(this@responsePaginated.builder.dateFormat)
                                            .fromJson<EnvelopeList<T>>(it, object : TypeToken<EnvelopeList<T>>() {}.type)
                                    }.run {
                                        this?.let {
                                            AsyncState.Success(it)
                                        } ?: AsyncState.Empty
                                    }
                                }
                            }
                        }
                    }
                ),
                pagingSourceFactory = pagingBuilder.itemsDataSource!!
            ).flow
        }.run {
            // With a cacheScope, cachedIn keeps loaded pages alive in that scope so a new
            // collector does not reload them; without one the pager flow is used as is.
            pagingBuilder.cacheScope?.let {
                cachedIn(it)
            } ?: this
        }
        // collectLatest drops work on an older PagingData when a newer one arrives. Mixed mode is
        // labelled Local because its pages are read from itemsDataSource.
        pager.collectLatest {
            trySend(
                ResultState.Success(
                    it,
                    from = if (pagingBuilder.onlyApiCall)
                        DataFrom.Network
                    else
                        DataFrom.Local
                )
            )
        }
    }

/**
 * Mutates the shared request so that the next apiCall fetches the given page, e.g. pageQueryName
 * "page" with page 3 sets that parameter to 3.
 */
fun CommunicationRequest.updateUrlPage(pageQueryName: String, page: Int) {
    builder.updateParameter(pageQueryName, page)
    // Must follow the parameter update, since the URL is rebuilt from the updated builder.
    updateUrl(requestBuilder, builder)
}
