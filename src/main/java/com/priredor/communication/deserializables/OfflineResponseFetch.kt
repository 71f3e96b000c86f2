package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder

import kotlinx.coroutines.flow.first

// Uses the offline call first and falls back to the first value of the offline flow.
suspend inline fun <T: Any> offlineResponseFetch(response: ResponseBuilder<List<T>>): List<T>? {
    response.offlineBuilder?.call?.let {
        // A null result falls through to the flow; returns null when neither source is set.
        it()?.let {
            return it
        }
    }

    return response.offlineBuilder?.callFlow?.let {
        // first() throws NoSuchElementException if the flow completes without a value.
        it.invoke()?.first()
    }
}
