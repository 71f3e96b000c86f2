/*
 * Pushes ResultState.Loading into a producer channel with trySend, which returns a ChannelResult
 * without suspending.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope

fun sendLoadingState(scope: ProducerScope<ResultState<Nothing>>) = scope.trySend(ResultState.Loading)
