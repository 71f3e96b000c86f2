package com.priredor.billing.result

import com.priredor.billing.Billing

/**
 * What a billing query flow emits: Loading first, then its data or an error state.
 */
sealed class QueryResult<out T> {
    object Loading : QueryResult<Nothing>()
    object Empty : QueryResult<Nothing>()
    data class Success<out T>(val data: T) : QueryResult<T>()
    data class Error(val state: Billing.State, val message: String) : QueryResult<Nothing>()
}
