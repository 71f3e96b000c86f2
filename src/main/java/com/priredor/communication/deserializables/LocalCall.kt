package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * This is the method called to retrieve data from local cache(or storage).
 */
internal suspend fun <M> localCall(response: ResponseBuilder<*>): M? {
    // A non-null direct call result wins; otherwise only the flow's first emission is used.
    response.offlineBuilder?.call?.invoke()?.let { return it as M }
    return response.offlineBuilder?.callFlow?.invoke()?.first() as? M
}
