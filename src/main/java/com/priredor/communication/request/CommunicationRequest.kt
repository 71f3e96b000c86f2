/*
 * Wraps an OkHttp request builder together with the DSL RequestBuilder that filled it. The URL,
 * HTTPS flag, method and headers are all read back from a freshly built Request. responseAsync
 * runs the builder's preCall hook, then apiCall, and turns a successful body into T with Gson,
 * using the builder's dateFormat.
 */
package com.priredor.communication.request

import com.google.gson.reflect.TypeToken
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.dispatchers.CommunicationDispatcherImpl
import com.priredor.communication.enums.HttpHeader
import com.priredor.communication.enums.HttpMethod
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.extensions.toHttpMethod
import com.priredor.communication.states.AsyncState
import okhttp3.Request
import java.net.URI

data class CommunicationRequest(
    @PublishedApi internal val requestBuilder: Request.Builder,
    @PublishedApi internal val builder: RequestBuilder
) {
    /**
     * Every read of url, isHttps, method or headers calls build() again, so each one reflects the
     * OkHttp builder's current state; build() needs a URL to be set.
     */
    internal val request: Request get() = requestBuilder.build()
    val url: URI get() = request.url.toUri()
    val isHttps: Boolean get() = request.isHttps
    val method: HttpMethod get() = request.method.toHttpMethod()
    /**
     * Returns a new list on each access, so changing it does not alter the request.
     */
    val headers: MutableList<Pair<HttpHeader, String>>
        get() = request.headers.map { (key, v) ->
            val header = HttpHeader.find(key) ?: HttpHeader(key)
            Pair(header, v)
        }.toMutableList()

    /**
     * Runs the request once and reads a 2xx body as T; an answer with no body is Empty, and a failed
     * call is Error (see apiCall).
     */
    suspend inline fun <reified T> responseAsync(
        dispatcher: CommunicationDispatcher = CommunicationDispatcherImpl
    ): AsyncState<T> {
        // The hook runs before the network call, whatever that call's outcome.
        builder.preCall?.invoke()
        // The anonymous TypeToken keeps the reified T's generic arguments (for example
        // List<Item>); a Success whose body is null, or that Gson parses to null, becomes Empty.
        return when (val response = apiCall(dispatcher)) {
            is AsyncState.Success -> response.data.body
                ?.let { createGson(builder.dateFormat).fromJson<T>(it, object : TypeToken<T>() {}.type) }
                ?.let { AsyncState.Success(it) } ?: AsyncState.Empty
            is AsyncState.Error -> response
            AsyncState.Empty -> AsyncState.Empty
        }
    }

    companion object {
        /**
         * Starts from an empty OkHttp builder with no URL, so the URL-based getters cannot build
         * until one is set.
         */
        fun testRequest() = CommunicationRequest(
            Request.Builder(), RequestBuilder()
        )
    }
}
