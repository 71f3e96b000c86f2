/*
 * Puts the error carried by an AsyncState.Error into the producer channel as ResultState.Error
 * without suspending; any other AsyncState fails the cast.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState

import kotlinx.coroutines.channels.ProducerScope

fun <T: Any> ProducerScope<ResultState<List<T>>>.sendAsyncError(response: AsyncState<*>) = trySend(
    ResultState.Error((response as AsyncState.Error).error)
)
