/*
 * Holds a ResponseBuilder configuration block that does nothing, published so public inline
 * functions can reference it.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.response.ResponseBuilder

@PublishedApi
internal val EmptyResponseBuilder: @CommunicationsMarker ResponseBuilder<*>.() -> Unit = {}
