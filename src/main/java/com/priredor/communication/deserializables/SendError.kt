package com.priredor.communication.deserializables

import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Send error response for producer scope
 */
@PublishedApi internal inline fun <T : Any> ProducerScope<ResultState<T>>.sendError(
    call: AsyncState<*>,
) = trySend(ResultState.Error((call as AsyncState.Error).error))
