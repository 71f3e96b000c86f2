package com.priredor.jtemplateapp.mappers

import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.states.AsyncState
import com.priredor.extensions.gson
import com.priredor.jtemplateapp.models.PlayerStatsError
import com.priredor.jtemplateapp.models.PlayerStatsErrorResponse
import com.priredor.jtemplateapp.states.DeadCellsApiState

fun <T> AsyncState<T>.toAsyncResponseState(): DeadCellsApiState<T> = when (this) {
    is AsyncState.Success -> DeadCellsApiState.Success(data)
    is AsyncState.Error -> DeadCellsApiState.Error(error.toPlayerStatsError())
    AsyncState.Empty -> DeadCellsApiState.Empty
}

/**
 * The Web API sends its error text in the body ({"playerstats":{"error":...}}); a failure with no
 * such body keeps its own message.
 */
private fun ErrorResponse.toPlayerStatsError(): PlayerStatsError =
    runCatching { gson.fromJson(errorMessage, PlayerStatsErrorResponse::class.java)?.error }.getOrNull()
        ?: PlayerStatsError(errorMessage, false)
