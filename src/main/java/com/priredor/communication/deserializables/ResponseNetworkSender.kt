/*
 * Delivers a network result to a producer channel. A null result becomes an EMPTY error; otherwise
 * the builder's success callback runs, and then a network-tagged success is offered.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

internal class ResponseNetworkSender(
    private val result: Any?,
    private val response: ResponseBuilder<Any>,
    private val scope: ProducerScope<Any?>
) {
    suspend fun send(): ChannelResult<Unit> {
       // A null result is reported as status 404 with the message "Response null", and
       // onNetworkSuccess is not called in that case.
       if (result == null) return scope.trySend(
           ResultState.Error(
               ErrorResponse(
                   statusCode = 404,
                   errorMessage = "Response null",
                   type = ErrorResponseType.EMPTY
               )
           )
       )
        // The callback runs before trySend, so its side effects happen before collectors can
        // receive the success.
        response.onNetworkSuccess?.invoke(result)
        return scope.trySend(
            ResultState.Success(result, DataFrom.Network)
        )
    }
}
