/*
 * Turns a RequestBuilder configuration lambda into a CommunicationRequest: the lambda fills a
 * fresh RequestBuilder, and its path, method, parameters, headers and body are then copied onto an
 * OkHttp Request.Builder.
 */
package com.priredor.communication.calls

import com.priredor.communication.extensions.toJson
import com.priredor.communication.extensions.urlWithPath
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.request.RequestBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod

class Call {

    /**
     * Each call configures its own new RequestBuilder, so the default empty lambda yields whatever
     * RequestBuilder holds initially.
     */
    internal fun request(builder: (RequestBuilder.() -> Unit) = {}): CommunicationRequest {
        val subBuilder = RequestBuilder()
        builder(subBuilder)

        val request = Request.Builder().url(subBuilder.path.urlWithPath(subBuilder.method, subBuilder.parameters))

        subBuilder.headers.forEach {
            request.addHeader(it.first.header, it.second)
        }

        // Methods that need a body get an empty one, or the parameters as JSON
        if (HttpMethod.requiresRequestBody(subBuilder.method.name) && subBuilder.body == null) {
            // The generated body is written back into subBuilder because that same builder is
            // later handed to CommunicationRequest.
            subBuilder.body = if (subBuilder.parameters.isEmpty())
                "".toRequestBody()
            else
                subBuilder.parameters.toJson(subBuilder.dateFormat)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        request.method(subBuilder.method.name, subBuilder.body)

        return CommunicationRequest(request, subBuilder)
    }
}
