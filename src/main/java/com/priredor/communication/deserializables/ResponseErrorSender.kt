/*
 * Reports a failed asynchronous call as an error result on a producer channel.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class ResponseErrorSender(
    private val scope: ProducerScope<Any?>,
    private val call: AsyncState<*>,
) {
    /**
     * The call must be an AsyncState.Error, because any other state makes the cast throw.
     */
    fun send() =
        scope.trySend(
            ResultState.Error((call as AsyncState.Error).error)
        )
}
