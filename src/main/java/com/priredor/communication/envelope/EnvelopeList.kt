package com.priredor.communication.envelope

/**
 * A response body whose list of items stands under the "data" key.
 */
data class EnvelopeList<T>(val data: List<T>)
