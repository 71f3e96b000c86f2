package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

@PublishedApi
internal class ResponseFlowCollector<T>(
    private val dispatcher: CommunicationDispatcher,
    private val scope: ProducerScope<ResultState<out T>>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Null values are dropped, so a missing local value produces no state at all; each value is
        // sent as a Local success on the main dispatcher. trySend never suspends.
        value?.let { withContext(dispatcher.main()) { scope.trySend(ResultState.Success(it, DataFrom.Local)) } }
    }
}
