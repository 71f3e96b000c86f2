package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder

/**
 * No-op configuration that leaves the builder at its defaults.
 */
val EmptyResponseBuilder = object : (ResponseBuilder<*>) -> Unit {
    override fun invoke(p1: ResponseBuilder<*>) {
        /* Nothing to do */
    }
}
