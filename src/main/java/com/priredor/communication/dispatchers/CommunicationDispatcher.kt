package com.priredor.communication.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Where the calls run (io) and where their results are sent (main).
 */
interface CommunicationDispatcher {
    fun io(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
}
