package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Sends each non-null list to the producer as a local success, switching to the main dispatcher first.
internal class ResponseListCollector<T>(
    private val dispatcher: CommunicationDispatcher,
    private val producerScope: ProducerScope<ResultState<out List<T>>>,
): FlowCollector<List<T>?> {

    override suspend fun emit(value: List<T>?) {
        // A null value sends nothing, so the producer gets no result for it.
        value?.let { list ->
            withContext(dispatcher.main()) {
                // trySend never suspends, so a list is dropped when the channel is full or closed.
                producerScope.trySend(
                    ResultState.Success(list, DataFrom.Local),
                )
            }
        }
    }
}
