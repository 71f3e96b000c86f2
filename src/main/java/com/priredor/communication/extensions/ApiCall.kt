/*
 * Turns a prepared OkHttp request into an AsyncState by running it synchronously on the IO
 * dispatcher and copying the code, headers and body into a CommunicationResponse.
 */
package com.priredor.communication.extensions

import com.priredor.communication.client.CommunicationClient
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.enums.HttpHeader
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.CommunicationResponse
import com.priredor.communication.states.AsyncState
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Runs the request on the client's OkHttp client on dispatcher.io(). A 2xx answer is Success; any
 * other status is an HTTP error, and a failed connection an EXCEPTION error. Never Empty.
 */
suspend fun CommunicationRequest.apiCall(dispatcher: CommunicationDispatcher): AsyncState<CommunicationResponse> =
    withContext(dispatcher.io()) {
        try {
            // execute blocks the IO thread until the answer arrives, and use closes the response
            // even if reading the body throws. A header name that matches a known HttpHeader in
            // any case becomes that constant; any other name is wrapped in a new instance.
            CommunicationClient.okHttpClient.newCall(request).execute().use { response ->
                val result = CommunicationResponse(
                    code = response.code,
                    headers = response.headers.map { (key, v) -> Pair(HttpHeader.find(key) ?: HttpHeader(key), v) }.toMutableList(),
                    body = response.body?.string()
                )
                // For an HTTP error the message is the body, or the status message when the body
                // is null or empty. For example, a 404 with an empty body gives "Not Found".
                if (result.isSuccess) AsyncState.Success(result)
                else AsyncState.Error(
                    ErrorResponse(result.code, result.body?.ifEmpty { null } ?: response.message, ErrorResponseType.HTTP)
                )
            }
        } catch (e: IOException) {
            // Only IOException is turned into a state here; any other exception propagates out of
            // this function.
            AsyncState.Error(ErrorResponse(null, e.message, ErrorResponseType.EXCEPTION))
        }
    }
