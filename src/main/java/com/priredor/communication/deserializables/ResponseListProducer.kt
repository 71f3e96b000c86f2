/*
 * Streams list results for one request into a producer scope. It first applies the configuration
 * lambda to a fresh builder and checks the offline options. It then sends any local list, sends a
 * loading state only when that list is null or empty, runs the network call and sends the decoded
 * data or the error. After that, an offline call or flow may add more values. Local reads run on
 * the io dispatcher and every send runs on the main dispatcher.
 */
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
import java.lang.reflect.Type
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/**
 * Implements a suspend function over the producer scope, so an instance can be passed where a
 * producer block is expected; elementType is the element type used when decoding the response
 * envelope.
 */
class ResponseListProducer(
    val responseBuilder: (ResponseBuilder<List<Any>>) -> Unit,
    val dispatcher: CommunicationDispatcher,
    val request: CommunicationRequest,
    val elementType: Type
) : suspend (ProducerScope<ResultState<List<Any>>>) -> Unit {

    override suspend operator fun invoke(scope: ProducerScope<ResultState<List<Any>>>) {
        // Shadows the constructor lambda: the lambda configures a fresh ResponseBuilder, and the
        // rest of the method reads only that builder.
        val responseBuilder = ResponseBuilder<List<Any>>().apply(responseBuilder)
        // Only-local mode needs call or callFlow because no network call follows, and setting both
        // call and callFlow is rejected.
        if (responseBuilder.offlineBuilder?.onlyLocalCall == true && responseBuilder.offlineBuilder?.callFlow == null && responseBuilder.offlineBuilder?.call == null) {
            throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
        } else if (responseBuilder.offlineBuilder?.call != null && responseBuilder.offlineBuilder?.callFlow != null) {
            throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
        }
        val localList = withContext(dispatcher.io()) {
            localCall<List<Any>>(responseBuilder)
        }
        if (localList != null) {
            withContext(dispatcher.main()) {
                scope.sendLocalList(localList)
            }
        }
        // Only-local invocations end here, after the local emission, so they never see a loading
        // state or a network call.
        val isLocalCall = responseBuilder.offlineBuilder?.onlyLocalCall ?: false
        if (isLocalCall) {
            return
        }
        // A null or empty local result emits the loading state before the network call.
        if (localList.isNullOrEmpty()) {
            withContext(dispatcher.main()) {
                sendLoadingState(scope)
            }
        }
        request.builder.preCall?.invoke()
        // preCall runs before apiCall and post runs after it, whatever the outcome.
        val response = request.apiCall(dispatcher)
        responseBuilder.post?.invoke()
        when (response) {
            is AsyncState.Success -> {
                val body = response.data.body
                val data = body?.let {
                    // Decodes the body as an EnvelopeList parameterized by elementType, for
                    // example EnvelopeList<User> when elementType is User, and keeps its data; a
                    // null body gives null data.
                    createGson(request.builder.dateFormat).fromJson<EnvelopeList<Any>>(
                        it,
                        TypeToken.getParameterized(EnvelopeList::class.java, elementType).type
                    ).data
                }
                withContext(dispatcher.main()) {
                    sendNetworkResult(
                        result = data,
                        builder = responseBuilder,
                        scope = scope
                    )
                }
            }

            is AsyncState.Error -> {
                withContext(dispatcher.main()) {
                    sendCallError(
                        scope = scope,
                        call = response
                    )
                }
            }

            // An empty response sends nothing, but the offline call or flow below still runs.
            AsyncState.Empty -> Unit
        }
        // A non-null call() result is sent. When call() yields null, the callFlow, if set, is
        // collected; without one, invocation ends.
        responseBuilder.offlineBuilder?.call?.let { call ->
            call()?.let { list ->
                withContext(dispatcher.main()) {
                    localSuccess(list).also { scope.send(it) }
                }
            }?.let {
                // Leaves invoke, so callFlow is never collected once a call() result has been
                // sent.
                return
            }
        }
        (responseBuilder.offlineBuilder?.callFlow?.invoke() ?: return).collect(
            ResponseListCollector(
                dispatcher,
                scope
            )
        )
    }
}
