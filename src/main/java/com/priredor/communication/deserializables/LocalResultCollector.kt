/*
 * Collects a flow of nullable values. Each non-null value is switched to the dispatcher's main
 * context and sent to the channel as a local Success.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class LocalResultCollector<T : Any>(
    private val dispatcher: CommunicationDispatcher,
    private val scope: ProducerScope<ResultState<T>>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value sends nothing, so no Success or Error is produced for it.
        value?.run {
            withContext(dispatcher.main()) {
                LocalResultEmitter(scope, this@run).run()
            }
        }
    }
}
