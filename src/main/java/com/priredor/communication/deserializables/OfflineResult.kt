package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder
import kotlinx.coroutines.flow.first

/**
 * Fetches the offline data by invoking the suspend or flow functions defined
 * in the offline builder, prioritizing suspend if both are defined.
 *
 * Returns null when no offline builder function is defined or none of them yields data.
 */
@PublishedApi
internal suspend inline fun <T> ResponseBuilder<T>.offlineResult() =
    offlineBuilder?.let {
        // The suspend call wins; the flow is used only when call is absent or returns null.
        // first() throws on an empty flow.
        it.call?.invoke()
            ?: it.callFlow
                ?.invoke()
                ?.first()
    }
