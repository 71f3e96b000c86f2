/*
 * A reusable response-builder configuration that does nothing, for callers that set no options.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder

internal object ResponseLiveDataLambda : ((ResponseBuilder<*>) -> Unit) {
    override fun invoke(response: ResponseBuilder<*>) {}
}
