package com.priredor.communication.enums

enum class ErrorResponseType {
    /** The call succeeded but brought no data. */
    EMPTY,

    /** The server answered with a status outside 2xx. */
    HTTP,

    /** No answer came: the connection failed, or the call threw. */
    EXCEPTION
}
