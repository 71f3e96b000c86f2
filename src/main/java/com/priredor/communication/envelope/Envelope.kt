package com.priredor.communication.envelope

/**
 * A response body whose payload stands under the "data" key.
 */
data class Envelope<T>(val data: T)
