/*
 * Default dispatcher source that maps main work to Dispatchers.Main and background work to the IO
 * pool, injectable without arguments.
 */
package com.priredor.jtemplateapp.providers.dispatcher

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl @Inject constructor(): DispatcherProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    override fun background(): CoroutineDispatcher = Dispatchers.IO
}
