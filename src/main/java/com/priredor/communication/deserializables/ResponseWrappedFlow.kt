package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.envelope.Envelope
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The states of a request whose body wraps its payload in an Envelope; ResponseWrappedFlowBlock is
 * the flow's body.
 */
@PublishedApi
internal inline fun <reified T : Any> CommunicationRequest.responseWrappedFlow(noinline responseBuilder: (ResponseBuilder<T>.() -> Unit), dispatcher: CommunicationDispatcher): Flow<ResultState<T>> =
    channelFlow(ResponseWrappedFlowBlock(responseBuilder, dispatcher, this, object : TypeToken<Envelope<T>>() {}.type))
