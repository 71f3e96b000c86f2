/*
 * Turns a locally stored list into a channel result: an empty list gives a 404 EMPTY error,
 * anything else a Success marked Local.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

import kotlinx.coroutines.channels.ProducerScope

fun <T: Any> ProducerScope<ResultState<List<T>>>.sendLocalList(list: List<T>) = trySend(
    if (list.isEmpty()) {
        // An empty cache counts as a failure, not an empty success.
        ResultState.Error(ErrorResponse(404, "Empty", ErrorResponseType.EMPTY))
    } else {
        ResultState.Success(list, DataFrom.Local)
    }
)
