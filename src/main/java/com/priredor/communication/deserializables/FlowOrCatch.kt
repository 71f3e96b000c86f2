package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The states that block sends; an exception it throws ends the flow with an EXCEPTION error state,
 * sent on dispatcher.main().
 */
@PublishedApi
internal fun <T> flowOrCatch(
    dispatcher: CommunicationDispatcher,
    block: suspend ProducerScope<ResultState<T>>.() -> Unit
): Flow<ResultState<T>> = channelFlow(block)
    .catch { emit(ResultState.Error(ErrorResponse(null, it.message, ErrorResponseType.EXCEPTION))) }
    .flowOn(dispatcher.main())
