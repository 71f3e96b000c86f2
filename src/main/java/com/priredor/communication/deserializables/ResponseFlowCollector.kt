package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ResponseFlowCollector<T>(
    private val dispatcher: CommunicationDispatcher,
    private val scope: ProducerScope<ResultState<out T>>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Null values are dropped; only non-null results reach the producer, published on the main
        // dispatcher.
        value?.let { withContext(dispatcher.main()) { scope.publishResult(value) } }
    }
}
