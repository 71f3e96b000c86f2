/*
 * Collects request settings through a DSL: method, path, query-style parameters, headers, a JSON
 * body, a date format and a pre-call hook. Parameters and headers are kept as ordered pair lists,
 * which allows repeated keys. The body is serialized when body() is called, so dateFormat must be
 * set first. Authorization and Accept-Language keep the first value given.
 */
package com.priredor.communication.request

import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.enums.HttpHeader
import com.priredor.communication.enums.HttpMethod
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.toJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@CommunicationsMarker
class RequestBuilder {

    /**
     * A list rather than a map, so parameter(key, list) can store one key several times.
     */
    internal val parameters: MutableList<Pair<String, Any>> = mutableListOf()
    internal val headers: MutableList<Pair<HttpHeader, String>> = mutableListOf()
    internal var body: RequestBody? = null

    var method: HttpMethod = HttpMethod.GET
    var path: String = ""
    /**
     * Used to serialize bodies here, and CommunicationRequest uses it to parse responses.
     */
    var dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.ZZZZZZZ"
    @PublishedApi internal var preCall: (() -> Unit)? = null


    /**
     * define code to execute before network calls
     */
    fun preCall(call: () -> Unit) {
        this.preCall = call
    }

    /**
     * Replaces only the first pair with this key and moves it to the end; for [("a",1),("b",2)],
     * updateParameter("a",3) gives [("b",2),("a",3)].
     */
    fun updateParameter(key: String, value: Any): Pair<String, Any> {
        val param = parameterByKey(key)
        if (param == null) {
            parameters.add(Pair(key, value))
        }

        val newValue = Pair(key, value)
        param?.let { p ->
            parameters.remove(p)
            parameters.add(newValue)
        }

        return newValue
    }

    /**
     * Only an identical pair is skipped, so the same header with another value is added again.
     */
    fun header(header: Pair<HttpHeader, String>) {
        if (!headers.contains(header)) {
            headers.add(header)
        }
    }

    /**
     * A later call is ignored once Authorization exists; a null token is inserted as the text
     * "null".
     */
    fun authorization(token: String?, prefix: String = "Bearer") {
        if (!hasHeader(HttpHeader.AUTHORIZATION)) {
            headers.add(Pair(HttpHeader.AUTHORIZATION, "$prefix $token"))
        }
    }

    /**
     * Add accept language header.
     * @param languageCode 2 characters code compatible with ISO 639-1
     */
    infix fun language(languageCode: String) {
        // Only the length is checked, so any two characters pass.
        if (languageCode.length > 2 || languageCode.length < 2) throw CommunicationsException("Language code must contains only 2 characters")
        if (!hasHeader(HttpHeader.ACCEPT_LANGUAGE)) {
            headers.add(Pair(HttpHeader.ACCEPT_LANGUAGE, languageCode))
        }
    }

    fun parameter(parameter: Pair<String, Any>) {
        if (!parameters.contains(parameter)) {
            parameters.add(parameter)
        }
    }

    /**
     * Each element becomes its own pair under the key; an empty list adds nothing.
     */
    fun parameter(key: String, value: List<Any>) {
        value.forEach {
            parameter(Pair(key, it))
        }
    }

    /**
     * add request body with map
     * @param body request body map
     */
    infix fun body(body: Map<String, Any>) {
        // Replaces any earlier body and uses the dateFormat in effect at this moment.
        this.body = body.toJson(dateFormat).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * add request body from model
     * @param body request body model
     */
    infix fun <T : Any> body(body: T) {
        // A Map argument resolves to the more specific Map overload above.
        this.body = body.toJson(dateFormat).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    private fun parameterByKey(key: String): Pair<String, Any>? = parameters.firstOrNull { it.first == key }

    private fun hasHeader(key: HttpHeader): Boolean = headers.firstOrNull { it.first == key } != null

}
