package com.priredor.communication.enums

import okhttp3.logging.HttpLoggingInterceptor

/**
 * How much of each call the client logs, as OkHttp's logging interceptor level.
 */
enum class LogLevel(internal val level: HttpLoggingInterceptor.Level) {
    None(HttpLoggingInterceptor.Level.NONE),

    /** Request and response lines, headers and bodies. */
    Body(HttpLoggingInterceptor.Level.BODY)
}
