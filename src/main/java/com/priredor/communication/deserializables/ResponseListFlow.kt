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

private suspend inline fun <reified T> ProducerScope<List<T>?>.produceResponseList(
    responseBuilder: (ResponseBuilder<List<T>?>.() -> Unit),
    dispatcher: CommunicationDispatcher,
    request: CommunicationRequest
) {
    val builder = ResponseBuilder<List<T>?>().apply(responseBuilder)

    // A local-only request must set 'call' or 'callFlow', because no network call follows.
    if (builder.offlineBuilder?.onlyLocalCall == true && builder.offlineBuilder?.callFlow == null && builder.offlineBuilder?.call == null) {
        throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
    }

    // 'call' and 'callFlow' must not both be set; only one offline source may feed the flow.
    if (builder.offlineBuilder?.call != null && builder.offlineBuilder?.callFlow != null) {
        throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
    }

    val callFlowReturn = withContext(dispatcher.io()) {
        builder.runResponseBuilderCall()
    }

    callFlowReturn?.let {
        withContext(dispatcher.main()) {
            sendResponseList(it)
        }
    }

    if (builder.offlineBuilder?.onlyLocalCall == true) return

    // A null or empty cached list emits an empty response before the network call.
    if (callFlowReturn.isNullOrEmpty()) {
        withContext(dispatcher.main()) {
            sendEmptyResponse()
        }
    }

    // preCall runs before the request and post runs after it, whatever the result.
    request.builder.preCall?.invoke()

    val result = request.apiCall(dispatcher)

    builder.post?.invoke()

    when (result) {
        is AsyncState.Success -> {
            // Reified T lets the TypeToken keep the list's element type, so Gson builds T objects
            // instead of generic maps. A null body passes null to sendData.
            val response = result.data.body?.let {
                createGson(request.builder.dateFormat)
                    .fromJson<EnvelopeList<T>>(it, object : TypeToken<EnvelopeList<T>>() {}.type)
                    .data
            }
            withContext(dispatcher.main()) {
                sendData(response, builder)
            }
        }
        is AsyncState.Error -> {
            withContext(dispatcher.main()) {
                sendError(result)
            }
        }
        // An Empty result emits nothing.
        AsyncState.Empty -> {}
    }

    // A non-null offline result ends the flow; otherwise the observed offline flow is collected
    builder.offlineBuilder?.call?.invoke()?.let {
        val success = withContext(dispatcher.main()) {
            sendOfflineList(it)
        } as ResultState.Success?

        if (success != null) return
    }

    builder.offlineBuilder?.callFlow?.invoke()?.collect(
        ProducerCollector(dispatcher, this)
    )
}
