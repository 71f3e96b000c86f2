/*
 * Offers the loading state to a producer channel; trySend does not suspend and returns a failed
 * result instead of throwing.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class ResponseLoadingSender(private val scope: ProducerScope<Any?>) {
    fun send() =
        scope.trySend(
            ResultState.Loading
        )
}
