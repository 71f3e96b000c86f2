/*
 * Bridges a Flow of result states into a LiveData builder scope, forwarding each value unchanged.
 */
package com.priredor.communication.deserializables

import androidx.lifecycle.LiveDataScope
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseLiveDataCollector<T>(private val scope: LiveDataScope<ResultState<T>>): FlowCollector<ResultState<T>> {
    override suspend fun emit(value: ResultState<T>) {
        scope.emit(value)
    }
}
