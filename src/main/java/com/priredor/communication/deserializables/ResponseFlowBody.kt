package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

@PublishedApi
internal suspend inline fun <reified T> ProducerScope<ResultState<T>>.responseFlowBody(
    request: CommunicationRequest,
    dispatcher: CommunicationDispatcher,
    responseBuilder: @CommunicationDsl ResponseBuilder<T>.() -> Unit
) {
    val builder = ResponseBuilder<T>()
    responseBuilder(builder)

    val offlineCallBuilder = builder.offlineBuilder
    if (offlineCallBuilder?.onlyLocalCall == true) {
        if (offlineCallBuilder.callFlow == null && offlineCallBuilder.call == null) {
            throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
        }
    }
    // call() and observe() are mutually exclusive; both checks run before any I/O, so a
    // misconfigured builder fails without side effects.
    if (offlineCallBuilder?.call != null && offlineCallBuilder.callFlow != null) {
        throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
    }

    val localResult = withContext(dispatcher.io()) {
        responseLocalCall(builder)
    }?.also {
        withContext(dispatcher.main()) {
            sendLocal(it)
        }
    }

    if (offlineCallBuilder?.onlyLocalCall == true) return
    // Empty is signalled only when no local data was sent, so cached data is not followed by an
    // empty state.
    if (localResult == null) withContext(dispatcher.main()) { notifyEmpty() }

    request.builder.preCall?.invoke()
    val response = request.apiCall(dispatcher = dispatcher)
    // post runs after every network outcome, before any result is sent.
    builder.post?.invoke()
    when (response) {
        is AsyncState.Success -> response.data.body?.let {
            // An anonymous TypeToken with reified T keeps generic arguments such as List<Item> for
            // Gson.
            request.builder.dateFormat.createGson().fromJson<T>(
                it, object : TypeToken<T>() {}.type
            )
        }.let {
            withContext(dispatcher.main()) {
                sendSuccess(it, builder)
            }
        }

        is AsyncState.Error -> withContext(dispatcher.main()) {
            sendError(response)
        }

        AsyncState.Empty -> {}
    }

    // Stop here once the offline call has produced a result
    offlineCallBuilder?.call?.invoke()
        ?.let {
            withContext(dispatcher.main()) { sendCallResult(it) }
        }?.let { return }

    offlineCallBuilder?.callFlow?.invoke()?.collect(responseCollector(dispatcher))
}
