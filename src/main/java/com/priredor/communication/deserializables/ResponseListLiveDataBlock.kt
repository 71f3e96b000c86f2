/*
 * Feeds a LiveData builder with list results. A producer built from the request, dispatcher,
 * element type and response builder is wrapped by flowOrCatch, and each state it yields is
 * re-emitted, in order, to the LiveData scope.
 */
package com.priredor.communication.deserializables

import androidx.lifecycle.LiveDataScope
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.ResultState
import java.lang.reflect.Type

internal class ResponseListLiveDataBlock(
    private val request: CommunicationRequest,
    private val dispatcher: CommunicationDispatcher,
    private val responseBuilder: (ResponseBuilder<List<Any>>.() -> Unit),
    private val elementType: Type
) {
    /**
     * Because collect suspends until the flow completes, the LiveData block stays active for the
     * whole request.
     */
    suspend fun invoke(scope: LiveDataScope<ResultState<List<Any>>>) {
        flowOrCatch(
            dispatcher,
            ResponseListProducer(
                responseBuilder = responseBuilder,
                dispatcher = dispatcher,
                request = request,
                elementType = elementType
            )
        ).collect(
            ResponseLiveDataCollector(scope)
        )
    }
}
