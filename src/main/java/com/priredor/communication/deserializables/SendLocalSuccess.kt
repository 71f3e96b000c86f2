package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a local success result using trySend()
 */
@PublishedApi
internal inline fun <T : Any> ProducerScope<ResultState<T>>.sendLocalSuccess(data: T) =
    trySend(data.localSuccess())
