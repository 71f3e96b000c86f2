package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder

/**
 * No-op configuration for callers that set nothing; the builder keeps its defaults.
 */
@PublishedApi
internal val EmptyResponseBuilder: @CommunicationDsl ResponseBuilder<*>.() -> Unit = {}
