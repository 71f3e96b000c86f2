/*
 * Fetches offline data, preferring the builder's direct call and falling back to the first value
 * of its flow.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ResponseOfflineCallBlock(private val response: ResponseBuilder<*>) {
    suspend fun invoke(scope: CoroutineScope): Any? {
         response.offlineBuilder?.call?.invoke()?.let {
            return it
        }
        // A null direct result falls through to this line, and first() throws if the flow
        // completes without emitting.
        response.offlineBuilder?.callFlow?.invoke()?.first()?.let {
            return it
        }
        return null
    }
}
