package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the loading state for producer scope
 */
@PublishedApi
internal inline fun <T : Any> ProducerScope<ResultState<T>>.sendLoading() =
    trySend(ResultState.Loading)
