/*
 * Builds a successful result tagged as local data without sending it anywhere.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

internal class ResponseLocalSuccessValue(private val value: Any) {
    fun create() =
        ResultState.Success(value, DataFrom.Local)
}
