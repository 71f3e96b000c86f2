/*
 * Models a result as an error, loading, empty, or data tagged with its DataFrom source.
 */
package com.priredor.communication.states

import com.priredor.communication.models.ErrorResponse

sealed class ResultState<out T> {
    data class Error(val error: ErrorResponse) : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()
    object Empty : ResultState<Nothing>()
    /**
     * T must be non-null.
     */
    data class Success<T : Any>(val data: T, val from: DataFrom) : ResultState<T>()
}
