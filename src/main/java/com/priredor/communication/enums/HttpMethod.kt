package com.priredor.communication.enums

/**
 * The names are the HTTP method names that OkHttp takes; POST, PUT, PATCH and DELETE carry the
 * body that RequestBuilder.body sets.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
