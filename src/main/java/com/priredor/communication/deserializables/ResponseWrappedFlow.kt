package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.envelope.Envelope
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.CommunicationResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

internal fun CommunicationRequest.responseWrappedFlow(responseBuilder: (ResponseBuilder<Any>.() -> Unit), dispatcher: CommunicationDispatcher) = channelFlow<Any> {

    val responseBuilderAux = ResponseBuilder<Any>().apply(responseBuilder)

    responseBuilderAux.offlineBuilder?.let {
        // Validation throws inside the flow, so the collector receives the exception before any
        // call runs.
        if (it.onlyLocalCall && it.callFlow == null && it.call == null) {
            throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")
        }
    }

    responseBuilderAux.offlineBuilder?.let {
        if (it.call != null && it.callFlow != null) {
            throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")
        }
    }

    val localResult = withContext(dispatcher.io()) {

        responseBuilderAux.offlineBuilder?.let { runLocalCall(it) } ?: run { null }

    }

    // A local result is emitted before the remote call is made
    if (localResult != null) {

        withContext(dispatcher.main()) {

            this@channelFlow.trySend(localResult)

        }

    }

    // Local-only requests stop here, after any local result, so no remote call is made.
    if (responseBuilderAux.offlineBuilder?.onlyLocalCall == true) {
        return@channelFlow
    }

    if (localResult == null) {

        withContext(dispatcher.main()) {

            // Only reached when the local call produced nothing.
            notifyNoLocalResult(this@channelFlow)

        }

    }

    // Runs the request's pre-call callback, if any
    this@responseWrappedFlow.builder.preCall?.invoke()

    val apiResult = apiCall(this@responseWrappedFlow, dispatcher)

    // Runs after the remote call whether it succeeded, failed or came back empty, and before any
    // result is delivered.
    responseBuilderAux.post?.invoke()

    when (apiResult) {

        is AsyncState.Success -> {

            val data = apiResult.data as CommunicationResponse
            val jsonString = data.body

            // A missing body is delivered as null data rather than treated as an error.
            val obj = jsonString?.let {

                val gson = createGson(this@responseWrappedFlow.builder.dateFormat)
                // The envelope payload is typed as Any, so Gson yields generic maps, lists,
                // strings, doubles or booleans rather than a model class.
                val type = object : TypeToken<Envelope<Any>>() {}.type
                val envelope = gson.fromJson<Envelope<Any>>(jsonString, type)
                envelope.data
            }

            withContext(dispatcher.main()) {
                deliverData(obj, responseBuilderAux, this@channelFlow)
            }

        }

        is AsyncState.Error -> {

            withContext(dispatcher.main()) {
                deliverError(this@channelFlow, apiResult)
            }

        }

        // An empty state emits nothing and falls through to the offline steps.
        AsyncState.Empty -> Unit

    }

    responseBuilderAux.offlineBuilder?.let {

        it.call?.let { call ->

            val offlineSuccess = call.invoke()?.let { offlineResult ->

                withContext(dispatcher.main()) {
                    deliverOfflineResult(offlineResult)
                }

            }

            // A delivered offline result ends the flow
            if (offlineSuccess != null) {
                return@channelFlow
            }

        }
    }

    responseBuilderAux.offlineBuilder?.let {

        it.callFlow?.invoke()?.also { offlineFlow ->

            collectOfflineFlow(offlineFlow, dispatcher, this@channelFlow)

        }

    }

}
