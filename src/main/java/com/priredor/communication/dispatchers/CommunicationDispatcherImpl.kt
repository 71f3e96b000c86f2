/*
 * Runs calls on the IO dispatcher and sends results on the Android main thread.
 */
package com.priredor.communication.dispatchers

import kotlinx.coroutines.Dispatchers

object CommunicationDispatcherImpl : CommunicationDispatcher {
    override fun io() = Dispatchers.IO
    override fun main() = Dispatchers.Main
}
