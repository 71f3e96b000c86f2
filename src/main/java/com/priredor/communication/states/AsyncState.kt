/*
 * Models an outcome as data, an error response, or nothing.
 */
package com.priredor.communication.states

import com.priredor.communication.models.ErrorResponse

sealed class AsyncState<out T> {
    data class Success<T>(val data: T) : AsyncState<T>()
    /**
     * Nothing lets Error fit any AsyncState<T>.
     */
    data class Error(val error: ErrorResponse) : AsyncState<Nothing>()
    object Empty : AsyncState<Nothing>()
}
