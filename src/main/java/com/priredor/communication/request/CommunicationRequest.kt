package com.priredor.communication.request

import com.priredor.communication.enums.HttpHeader
import com.priredor.communication.enums.HttpMethod
import com.priredor.communication.extensions.toHttpMethod
import okhttp3.Request
import java.net.URI

data class CommunicationRequest(
    @PublishedApi internal val requestBuilder: Request.Builder,
    @PublishedApi internal val builder: RequestBuilder
) {
    /**
     * A new Request is built on every access, so each property below reflects the builder's state
     * at the moment it is read.
     */
    internal val request: Request get() = requestBuilder.build()
    val url: URI get() = request.url.uri()
    val isHttps: Boolean get() = request.isHttps
    val method: HttpMethod get() = request.method.toHttpMethod()
    /**
     * Returns a fresh copy on each read, so editing it never changes the request.
     */
    val headers: MutableList<Pair<HttpHeader, String>>
        get() = request.headers.map { (key, v) ->
            val header = HttpHeader.find(key) ?: HttpHeader(key)
            Pair(header, v)
        }.toMutableList()

    companion object {
        fun testRequest() = CommunicationRequest(
            Request.Builder(), RequestBuilder()
        )
    }
}
