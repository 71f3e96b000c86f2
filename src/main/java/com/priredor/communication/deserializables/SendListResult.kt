/*
 * Sends a list result without suspending, through trySend, which fails rather than waits on a full
 * or closed channel. An empty list becomes an EMPTY error with code 404; any other list becomes a
 * local success.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

@PublishedApi
internal fun <T> ProducerScope<ResultState<List<T>>>.sendListResult(list: List<T>) =
    trySend(
        when {
            list.isEmpty() -> ResultState.Error(ErrorResponse(404, "Empty", ErrorResponseType.EMPTY))
            else -> ResultState.Success(list, DataFrom.Local)
        }
    )
