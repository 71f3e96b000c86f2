package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.envelope.EnvelopeList
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * The states of this list request, as responseFlow gives them; a list that is empty counts as an
 * EMPTY error, and an exception thrown on the way arrives as an error state (flowOrCatch).
 */
inline fun <reified T : Any> CommunicationRequest.responseListFlow(
    dispatcher: CommunicationDispatcher,
    noinline responseBuilder: ResponseBuilder<List<T>>.() -> Unit,
): Flow<ResultState<List<T>>> =
    flowOrCatch(dispatcher) { produceResponseList(responseBuilder, dispatcher, this@responseListFlow) }

@PublishedApi
internal suspend inline fun <reified T : Any> ProducerScope<ResultState<List<T>>>.produceResponseList(
    responseBuilder: (ResponseBuilder<List<T>>.() -> Unit),
    dispatcher: CommunicationDispatcher,
    request: CommunicationRequest
) {
    val builder = ResponseBuilder<List<T>>().apply(responseBuilder)

    // A local-only request must set 'call' or 'callFlow', because no network call follows.
    if (builder.offlineBuilder?.onlyLocalCall == true && builder.offlineBuilder?.callFlow == null && builder.offlineBuilder?.call == null) {
        throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
    }

    // 'call' and 'callFlow' must not both be set; only one offline source may feed the flow.
    if (builder.offlineBuilder?.call != null && builder.offlineBuilder?.callFlow != null) {
        throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
    }

    val localList = withContext(dispatcher.io()) {
        offlineResponseFetch(builder)
    }

    localList?.let {
        withContext(dispatcher.main()) {
            sendListResult(it)
        }
    }

    if (builder.offlineBuilder?.onlyLocalCall == true) return

    // A null or empty cached list emits a loading state before the network call.
    if (localList.isNullOrEmpty()) {
        withContext(dispatcher.main()) {
            sendLoading()
        }
    }

    // preCall runs before the request and post runs after it, whatever the result.
    request.builder.preCall?.invoke()

    val result = request.apiCall(dispatcher)

    builder.post?.invoke()

    when (result) {
        is AsyncState.Success -> {
            // Reified T lets the TypeToken keep the list's element type, so Gson builds T objects
            // instead of generic maps. A null body passes null to sendNetworkList.
            val response = result.data.body?.let {
                createGson(request.builder.dateFormat)
                    .fromJson<EnvelopeList<T>>(it, object : TypeToken<EnvelopeList<T>>() {}.type)
                    .data
            }
            withContext(dispatcher.main()) {
                sendNetworkList(response, builder)
            }
        }
        is AsyncState.Error -> {
            withContext(dispatcher.main()) {
                sendAsyncError(result)
            }
        }
        // An Empty result emits nothing.
        AsyncState.Empty -> {}
    }

    // A non-null offline result is sent and ends the flow; otherwise the observed offline flow is
    // collected
    builder.offlineBuilder?.call?.invoke()?.let {
        val success = withContext(dispatcher.main()) {
            responseListLocalResult(it).also { result -> send(result) }
        } as ResultState.Success<*>?

        if (success != null) return
    }

    builder.offlineBuilder?.callFlow?.invoke()?.collect(
        ResponseListCollector(dispatcher, this)
    )
}
