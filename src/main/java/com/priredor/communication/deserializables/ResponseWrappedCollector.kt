/*
 * Adapts a LiveData scope into a flow collector for result states.
 */
package com.priredor.communication.deserializables

import androidx.lifecycle.LiveDataScope
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class ResponseWrappedCollector<T>(
    private val scope: LiveDataScope<ResultState<T>>,
) : FlowCollector<ResultState<T>> {

    /**
     * Each value goes straight to the scope, which suspends while setting it on its LiveData.
     */
    override suspend fun emit(value: ResultState<T>) = scope.emit(value)
}
