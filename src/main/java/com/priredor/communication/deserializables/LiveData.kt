/*
 * Wraps the request flows in lifecycle-aware LiveData; each builder starts collecting when the
 * LiveData gains an active observer and forwards every ResultState in order. The plain variant
 * emits directly, the wrapped one goes through ResponseWrappedCollector, and the list one through
 * LiveDataEmitter.
 */
package com.priredor.communication.deserializables

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.dispatchers.CommunicationDispatcherImpl
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.ResultState

/**
 * Reified T carries the element type into the inline flow call; defaults are
 * CommunicationDispatcherImpl and an empty builder configuration.
 */
inline fun <reified T : Any> CommunicationRequest.responseLiveData(
    dispatcher: CommunicationDispatcher = CommunicationDispatcherImpl,
    noinline responseBuilder: ResponseBuilder<T>.() -> Unit = {},
): LiveData<ResultState<T>> = liveData {
    responseFlow(dispatcher, responseBuilder).collect { emit(it) }
}

inline fun <reified T : Any> CommunicationRequest.responseWrappedLiveData(
    dispatcher: CommunicationDispatcher = CommunicationDispatcherImpl,
    noinline responseBuilder: ResponseBuilder<T>.() -> Unit = {},
): LiveData<ResultState<T>> = liveData {
    responseWrappedFlow(responseBuilder, dispatcher).collect(ResponseWrappedCollector(this))
}

inline fun <reified T : Any> CommunicationRequest.responseListLiveData(
    dispatcher: CommunicationDispatcher = CommunicationDispatcherImpl,
    noinline responseBuilder: ResponseBuilder<List<T>>.() -> Unit = {},
): LiveData<ResultState<List<T>>> = liveData {
    responseListFlow(dispatcher, responseBuilder).collect(LiveDataEmitter(this))
}
