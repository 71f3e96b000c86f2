package com.priredor.communication.deserializables

import com.priredor.communication.states.ResultState

import kotlinx.coroutines.channels.ProducerScope

/**
 * trySend never suspends; if the channel is full or closed the failure is only returned.
 */
fun <T: Any> ProducerScope<ResultState<List<T>>>.sendLoading() = trySend(ResultState.Loading)
