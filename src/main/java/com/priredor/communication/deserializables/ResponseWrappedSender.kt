/*
 * Wraps item in a Success state marked as local data and offers it to the scope with trySend,
 * which does not suspend and reports rejection in its returned result.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

class ResponseWrappedSender(
    val scope: ProducerScope<Any?>,
    val item: Any
) {

    suspend operator fun invoke() = scope.trySend(
        ResultState.Success(
            item,
            DataFrom.Local
        )
    )
}
