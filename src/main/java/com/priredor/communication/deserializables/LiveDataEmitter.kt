/*
 * Adapts a LiveDataScope to a FlowCollector, so a list flow can be collected straight into
 * LiveData, each value emitted as it arrives.
 */
package com.priredor.communication.deserializables

import androidx.lifecycle.LiveDataScope

import com.priredor.communication.states.ResultState

import kotlinx.coroutines.flow.FlowCollector

class LiveDataEmitter<T : Any>(private val liveDataScope: LiveDataScope<ResultState<List<T>>>) :
    FlowCollector<ResultState<List<T>>> {
    override suspend fun emit(value: ResultState<List<T>>) {
        liveDataScope.emit(value)
    }
}
