package com.priredor.communication.extensions

import com.priredor.communication.client.CommunicationClient
import com.priredor.communication.enums.HttpMethod
import com.priredor.communication.request.RequestBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * This path on the client's base URL. A method that carries no body takes the parameters as the
 * query; one that does gets them as its JSON body instead (Call.request).
 */
fun String.urlWithPath(method: HttpMethod, parameters: List<Pair<String, Any>>): String {
    val url = CommunicationClient.baseUrl.toHttpUrl().newBuilder().addPathSegments(trimStart('/'))
    if (!okhttp3.internal.http.HttpMethod.requiresRequestBody(method.name)) {
        parameters.forEach { (key, value) -> url.addQueryParameter(key, value.toString()) }
    }
    return url.build().toString()
}

/**
 * Sets the request's URL again from the builder's path, method and parameters.
 */
fun updateUrl(requestBuilder: Request.Builder, builder: RequestBuilder) {
    requestBuilder.url(builder.path.urlWithPath(builder.method, builder.parameters))
}

fun String.toHttpMethod(): HttpMethod = HttpMethod.valueOf(this)
