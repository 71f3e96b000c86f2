/*
 * Sends the error held by an AsyncState into a producer channel as ResultState.Error; callers must
 * pass an AsyncState.Error, since the cast throws otherwise.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

fun sendCallError(scope: ProducerScope<ResultState<Nothing>>, call: AsyncState<*>) = scope.trySend(ResultState.Error((call as AsyncState.Error).error))
