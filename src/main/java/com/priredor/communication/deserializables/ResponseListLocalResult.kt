/*
 * Wraps a locally sourced list in a successful, Local-tagged ResultState.
 */
package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

/**
 * An empty list still yields Success rather than a failure state.
 */
fun <T> responseListLocalResult(list: List<T>): ResultState<List<T>> = ResultState.Success(list, DataFrom.Local)
