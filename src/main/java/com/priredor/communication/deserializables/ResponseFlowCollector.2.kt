package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null values from the observed flow are dropped, so only non-null results reach the channel, each
 * marked as forced.
 */
internal class ResponseFlowCollector<T : Any>(private val dispatcher: CommunicationDispatcher, private val scope: ProducerScope<ResultState<T>>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            withContext(dispatcher.main()) {
                scope.send(ResultState.Success(value, isForced = true))
            }
        }
    }
}
