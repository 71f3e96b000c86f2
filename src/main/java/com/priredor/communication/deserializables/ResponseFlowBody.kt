/*
 * Runs a request as a channel flow by configuring one ResponseBuilder from the caller's block and
 * checking its offline options before any work starts. It then sends any local result and, unless
 * the request is local-only, a loading state. After that it performs the network call, sending its
 * decoded body or error. Last it runs the offline call or the collected offline flow. Blocking
 * reads run on the io dispatcher and every send happens on the main dispatcher. The hooks run in a
 * fixed order: preCall, then the API call, then post.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * The states of this request: the local data first, if any, else Loading; then the network result
 * or error; then the local data again (call) or as it changes (callFlow).
 */
inline fun <reified T : Any> CommunicationRequest.responseFlow(
    dispatcher: CommunicationDispatcher,
    noinline responseBuilder: ResponseBuilder<T>.() -> Unit,
): Flow<ResultState<T>> = channelFlow { responseFlowBody(this@responseFlow, dispatcher, responseBuilder) }

/**
 * T is reified so that the TypeToken below captures the full type, including generic arguments
 * such as List<Item>.
 */
@PublishedApi
internal suspend inline fun <reified T : Any> ProducerScope<ResultState<T>>.responseFlowBody(
    request: CommunicationRequest,
    dispatcher: CommunicationDispatcher,
    responseBuilder: @CommunicationsMarker ResponseBuilder<T>.() -> Unit
) {
    // The caller's block fills the builder before the checks below read its offline settings.
    val builder = ResponseBuilder<T>()
    responseBuilder(builder)

    val offlineCallBuilder = builder.offlineBuilder
    if (offlineCallBuilder?.onlyLocalCall == true) {
        if (offlineCallBuilder.callFlow == null && offlineCallBuilder.call == null) {
            throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
        }
    }
    if (offlineCallBuilder?.call != null && offlineCallBuilder.callFlow != null) {
        throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
    }

    // The local read runs on io; a non-null result is sent and also kept to decide whether Loading
    // follows.
    val localResult = withContext(dispatcher.io()) {
        builder.offlineResult()
    }?.also {
        withContext(dispatcher.main()) {
            sendLocalSuccess(it)
        }
    }

    // A local-only request never reaches the network call, so its result is just the local data.
    if (offlineCallBuilder?.onlyLocalCall == true) return
    // Loading is signalled only when no local data was sent, so cached data is not followed by a
    // loading state.
    if (localResult == null) withContext(dispatcher.main()) { sendLoading() }

    // preCall comes from the request's builder and post from the response builder, and they
    // bracket the API call.
    request.builder.preCall?.invoke()
    val response = request.apiCall(dispatcher = dispatcher)
    builder.post?.invoke()
    when (response) {
        is AsyncState.Success -> response.data.body?.let {
            createGson(request.builder.dateFormat).fromJson<T>(
                it, object : TypeToken<T>() {}.type
            )
        }.let {
            withContext(dispatcher.main()) {
                sendNetworkResult(it, builder)
            }
        }

        is AsyncState.Error -> withContext(dispatcher.main()) {
            sendError(response)
        }

        // Empty sends nothing, but the offline call or flow below still runs.
        AsyncState.Empty -> {}
    }

    // Stop here once the offline call has produced a result, which is sent
    offlineCallBuilder?.call?.invoke()
        ?.let {
            withContext(dispatcher.main()) { it.localSuccess().also { success -> send(success) } }
        }?.let { return }

    // Collection suspends this body until the offline flow completes, keeping the channel flow
    // open for each change.
    offlineCallBuilder?.callFlow?.invoke()?.collect(ResponseFlowCollector(dispatcher, this))
}
