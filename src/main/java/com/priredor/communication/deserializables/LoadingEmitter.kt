/*
 * Sends the Loading state into a producer channel with trySend, which never suspends, and returns
 * its ChannelResult.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class LoadingEmitter(
    private val scope: ProducerScope<ResultState<Nothing>>
) {
    fun run() = scope.trySend(ResultState.Loading)
}
