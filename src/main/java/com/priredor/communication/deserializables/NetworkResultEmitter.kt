/*
 * Turns a network result into exactly one channel send. A null result becomes an Error with status
 * 404 and type EMPTY. A non-null result first runs the optional onNetworkSuccess callback and is
 * then sent as a Success tagged DataFrom.Network.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

internal class NetworkResultEmitter<Model : Any>(
    private val result: Model?,
    private val response: ResponseBuilder<Model>,
    private val scope: ProducerScope<ResultState<Model>>
) {
    suspend fun run() = if (result == null) {
        scope.trySend(
            ResultState.Error(
                ErrorResponse(
                    statusCode = 404,
                    errorMessage = "Response null",
                    type = ErrorResponseType.EMPTY
                )
            )
        )
    } else {
        // The callback runs before the send, so it gets the result before any collector receives
        // it.
        response.onNetworkSuccess?.invoke(result)
        scope.trySend(ResultState.Success(result, DataFrom.Network))
    }
}
