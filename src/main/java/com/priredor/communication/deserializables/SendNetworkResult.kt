/*
 * Turns a network result into a ResultState on a producer channel: a missing result becomes a 404
 * error of type EMPTY, otherwise the builder's onNetworkSuccess callback runs and a Network
 * Success is sent. One overload takes lists, the other any non-null type.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

suspend fun <T> sendNetworkResult(
    result: List<T>?,
    builder: ResponseBuilder<List<T>>,
    scope: ProducerScope<ResultState<List<T>>>
): ChannelResult<Unit> =
    if (result.isNullOrEmpty()) {
        // An empty list counts as a failure here, while the generic overload rejects only null.
        scope.trySend(ResultState.Error(ErrorResponse(404, "Response empty", ErrorResponseType.EMPTY)))
    } else{
        // The callback runs before the send, so it sees the data before any collector does.
        builder.onNetworkSuccess?.invoke(result)
        scope.trySend(ResultState.Success(result, DataFrom.Network))
    }

/**
 * Sends the network result as success after calling onNetworkSuccess, or an empty error when it is null
 */
@PublishedApi internal suspend inline fun <T : Any> ProducerScope<ResultState<T>>.sendNetworkResult(
    result: T?,
    response: ResponseBuilder<T>,
) = if (result != null) {
    response.onNetworkSuccess?.invoke(result)
    trySend(ResultState.Success(result, DataFrom.Network))
} else {
    val emptyResponse = ErrorResponse(404, "Response null", ErrorResponseType.EMPTY)
    trySend(ResultState.Error(emptyResponse))
}
