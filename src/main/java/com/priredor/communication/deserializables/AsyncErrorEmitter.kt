/*
 * Sends the error held by an AsyncState.Error into a producer channel as ResultState.Error without
 * suspending, returning trySend's ChannelResult.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class AsyncErrorEmitter(
    private val scope: ProducerScope<ResultState<Nothing>>,
    private val call: AsyncState.Error,
) {
    fun run() = scope.trySend(ResultState.Error(call.error))
}
