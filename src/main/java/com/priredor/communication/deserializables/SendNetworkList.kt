/*
 * Sends a network list result without suspending: null or empty gives a 404 EMPTY error, otherwise
 * Success marked Network.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

import kotlinx.coroutines.channels.ProducerScope

suspend fun <T: Any> ProducerScope<ResultState<List<T>>>.sendNetworkList(
    responseResult: List<T>?,
    response: ResponseBuilder<List<T>>
) = if (responseResult.isNullOrEmpty()) {
    trySend(ResultState.Error(ErrorResponse(404, "Response empty", ErrorResponseType.EMPTY)))
} else {
    // Runs before the send, so the hook sees the list before collectors do; it is skipped for
    // empty results.
    response.onNetworkSuccess?.invoke(responseResult)
    trySend(ResultState.Success(responseResult, DataFrom.Network))
}
