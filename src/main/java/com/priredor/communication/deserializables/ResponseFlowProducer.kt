/*
 * Produces the states of one request into a channel. It checks the offline options, sends any
 * value resolved locally, runs the network call and sends its parsed result or error, and then
 * sends the offline call's value or forwards the offline flow. Every step is driven by the
 * configured ResponseBuilder, and each send switches to the main dispatcher.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * The function is inline with a reified T so that the TypeToken below captures the concrete type
 * for Gson.
 */
@OptIn(ExperimentalTypeInference::class)
internal suspend inline fun <reified T : Any> ProducerScope<ResultState<T>>.responseFlowProducer(@BuilderInference responseBuilder: ResponseBuilder<T>.() -> Unit, dispatcher: CommunicationDispatcher, request: CommunicationRequest) {
    // Inside apply the receiver is the ResponseBuilder, so sends need this explicit reference to
    // the producer scope.
    val scope = this
    ResponseBuilder<T>().apply(responseBuilder).apply {
        // Only-local mode needs a call or a flow to read from, and the next check rejects having
        // both.
        if (offlineBuilder?.onlyLocalCall == true && offlineBuilder?.callFlow == null && offlineBuilder?.call == null) throw CommunicationsException(message = "You must invoke the 'call()' functions to make only offline calls!")
        if (offlineBuilder?.call != null && offlineBuilder?.callFlow != null) throw CommunicationsException(message = "You must only call 'call()' or 'observe()', not both of them!")
        val localData = withContext(dispatcher.io()) {
            OfflineCallResolver(this@apply).run()
        }
        // trySend does not suspend, so the local value is offered without waiting for channel
        // space.
        localData?.let {
            // TODO check how to remove this warning
            @Suppress("UNCHECKED_CAST") withContext(dispatcher.main()) { scope.trySend(ResultState.Success(it as T, DataFrom.Local)) }
        }
        // In only-local mode nothing follows the local value: no Loading and no network call.
        if (offlineBuilder?.onlyLocalCall == true) return@apply
        // Loading is sent only when no cached value was found.
        if (localData == null) {
            withContext(dispatcher.main()) {
                scope.send(ResultState.Loading)
            }
        }
        // Retrieve data from the network
        request.builder.preCall?.invoke()
        val result = request.apiCall(dispatcher)
        post?.invoke()
        // With no local value the channel gets Loading and then a Network success or an Error.
        // With a local value, Loading is skipped.
        when (result) {
            is AsyncState.Success -> {
                // Parsed before switching to the main dispatcher
                val data = result.data.body?.let { body ->
                    createGson(request.builder.dateFormat)
                        .fromJson<T>(body, object : TypeToken<T>() {}.type)
                }
                // A response without a body sends nothing.
                if (data != null) withContext(dispatcher.main()) {
                    scope.send(
                        ResultState.Success(
                            data = data,
                            from = DataFrom.Network
                        )
                    )
                }
            }
            is AsyncState.Error -> withContext(dispatcher.main()) {
                scope.send(ResultState.Error(result.error))
            }
            AsyncState.Empty -> Unit
        }
        // This runs after every network outcome, including errors.
        val offlineResult = offlineBuilder?.call?.invoke()?.let { data ->
            withContext(dispatcher.main()) { ResultState.Success(data, DataFrom.Local).also { scope.send(it) } }
        }
        if (offlineResult != null) return@apply
        // Reached only when the offline call returned null, and collect suspends until the offline
        // flow completes.
        offlineBuilder?.callFlow?.invoke()?.collect(ResponseFlowCollector(dispatcher, scope))
    }
}
