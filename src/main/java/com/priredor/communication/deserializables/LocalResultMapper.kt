/*
 * Builds a Success tagged DataFrom.Local from the held item and returns it rather than sending it
 * anywhere.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

internal class LocalResultMapper<T : Any>(private val item: T) {
    fun run(): ResultState<T> = ResultState.Success(item, DataFrom.Local)
}
