/*
 * Abstracts which coroutine dispatchers run main-thread and background work.
 */
package com.priredor.jtemplateapp.providers.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun background(): CoroutineDispatcher
}
