/*
 * Wraps an already-held value as a successful result tagged as local data and offers it to a
 * producer channel without suspending.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class ResponseLocalSuccessSender(
    private val scope: ProducerScope<Any?>,
    private val value: Any
) {
    fun send() =
        scope.trySend(
            ResultState.Success(value, DataFrom.Local)
        )
}
