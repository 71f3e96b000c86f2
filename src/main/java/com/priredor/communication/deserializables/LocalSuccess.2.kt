package com.priredor.communication.deserializables

import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState

/**
 * Maps back a local response by wrapping it with Success of [T] from [DataFrom.Local]
 */
@PublishedApi
internal inline fun <T : Any> T?.localSuccess() = ResultState.Success(this, DataFrom.Local)
