package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder
import kotlinx.coroutines.flow.first

// Uses the offline call first; if it yields nothing, takes the first value of the offline flow.
suspend fun <T> localCall(response: ResponseBuilder): List<T?>? {
    // An empty list from call is kept; only null falls back to the flow. first() throws
    // NoSuchElementException on an empty flow.
    return response.offlineBuilder?.call?.invoke() ?: response.offlineBuilder?.callFlow?.invoke()?.first()
}
