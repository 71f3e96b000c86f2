package com.priredor.communication.deserializables

import com.priredor.communication.response.ResponseBuilder
import kotlinx.coroutines.flow.first

/**
 * A null offlineBuilder yields null; an empty callFlow makes first() throw NoSuchElementException.
 */
internal class OfflineCallResolver<Model>(private val response: ResponseBuilder<Model>) {
    // Falls back to the first value of the offline flow when the direct call yields nothing.
    suspend fun run(): Any? = response.offlineBuilder?.call?.run { this() }
        ?: response.offlineBuilder?.callFlow?.invoke()?.first()
}
