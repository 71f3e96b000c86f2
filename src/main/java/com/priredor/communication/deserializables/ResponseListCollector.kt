/*
 * Forwards each non-null list from a flow into a producer channel as a Local Success, switching to
 * the dispatcher's main context before each send.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ResponseListCollector<T>(
    private val dispatcher: CommunicationDispatcher,
    private val scope: ProducerScope<ResultState<List<T>>>
) : FlowCollector<List<T>?> {

    override suspend fun emit(value: List<T>?) {
        // Null emissions are dropped, so nothing reaches the channel for them.
        if (value != null)
            withContext(dispatcher.main()) {
                scope.trySend(ResultState.Success(value, DataFrom.Local))
            }
    }

}
