package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

/**
 * An empty list is still wrapped as Success, tagged as Local data.
 */
fun <T> localSuccess(list: List<T>): ResultState.Success<List<T>> =
    ResultState.Success(list, DataFrom.Local)

/**
 * Maps back a local response by wrapping it with Success of [T] from [DataFrom.Local]
 */
@PublishedApi
internal inline fun <T : Any> T.localSuccess() = ResultState.Success(this, DataFrom.Local)
