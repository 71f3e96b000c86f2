/*
 * Wraps one item in a Success tagged DataFrom.Local and offers it to the producer channel with
 * trySend, returning the resulting ChannelResult.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class LocalResultEmitter<T : Any>(
    private val scope: ProducerScope<ResultState<T>>,
    private val item: T
) {
    fun run() = scope.trySend(
        ResultState.Success(
            data = item,
            from = DataFrom.Local
        )
    )
}
