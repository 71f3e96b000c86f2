/*
 * Holds a status code, its headers and the raw body text; any 2xx code counts as success.
 */
package com.priredor.communication.response

import com.priredor.communication.enums.HttpHeader

data class CommunicationResponse(
    val code: Int,
    val headers: MutableList<Pair<HttpHeader, String>>,
    val body: String?
) {
    val isSuccess: Boolean
        get() = code in 200..299
}
