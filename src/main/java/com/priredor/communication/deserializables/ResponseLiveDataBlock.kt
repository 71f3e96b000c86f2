@file:JvmName("LiveDataKt")

package com.priredor.communication.deserializables

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.ResultState

/**
 * Builds a LiveData from the response flow of this request.
 * [responseBuilder] Will take in an instance of [ResponseBuilder] to pass in to the request block
 */
inline fun <reified T> CommunicationRequest.responseLiveData(
    dispatcher: CommunicationDispatcher,
    crossinline responseBuilder: (ResponseBuilder.() -> Unit),
) = liveData {
    // Collection starts when the LiveData gets an active observer, and each emit suspends until
    // the value is set on the main thread.
    responseFlow<T>(dispatcher, responseBuilder).collect { emit(it) }
}

/**
 * Builds a LiveData of [ResultState] from the wrapped response flow of this request.
 * [responseBuilder] Will take in an instance of [ResponseBuilder] to pass in to the request block
 */
inline fun <reified T> CommunicationRequest.responseWrappedLiveData(
    dispatcher: CommunicationDispatcher,
    crossinline responseBuilder: (ResponseBuilder.() -> Unit) = {},
): LiveData<ResultState<T>> = liveData {
    // The values are forwarded through ResponseWrappedCollector, which is @PublishedApi so this
    // public inline body can reference it.
    responseWrappedFlow<T>(dispatcher, responseBuilder).collect(ResponseWrappedCollector(this))
}
