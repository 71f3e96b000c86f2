package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * A null list and an empty list are both reported as a 404 EMPTY error.
 */
suspend fun <T> sendNetworkResult(
    result: List<T>?,
    builder: ResponseBuilder,
    scope: ProducerScope<ResultState<*>>
): ChannelResult<Unit> =
    if (result.isNullOrEmpty()) {
        scope.trySend(ResultState.Error(ErrorResponse(404, "Response empty", ErrorResponseType.EMPTY)))
    } else{
        // The callback runs before Success is sent and is skipped on the error path.
        builder.onNetworkSuccess?.invoke(result)
        scope.trySend(ResultState.Success(result, DataFrom.Network))
    }
