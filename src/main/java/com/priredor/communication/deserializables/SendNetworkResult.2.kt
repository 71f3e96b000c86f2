package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the network result as success after calling onNetworkSuccess, or an empty error when it is null
 */
@PublishedApi internal suspend inline fun <T : Any> ProducerScope<ResultState<T>>.sendNetworkResult(
    itExists: T?,
    response: ResponseBuilder,
) = if (itExists != null) {
    // The callback finishes before Success is sent, and if it throws, no Success is sent.
    response.onNetworkSuccess?.invoke(itExists)
    trySend(ResultState.Success(itExists, DataFrom.Network))
} else {
    // A null network body is reported as an EMPTY error with code 404 rather than a Success
    // holding null.
    val emptyResponse = ErrorResponse(404, "Response null", ErrorResponseType.EMPTY)
    trySend(ResultState.Error(emptyResponse))
}
