package com.priredor.jtemplateapp.states

import com.priredor.jtemplateapp.models.PlayerStatsError

/**
 * What a Web API call gave the app: its typed answer, the API's error, or no data.
 */
sealed class DeadCellsApiState<out T> {
    data class Success<T>(val data: T) : DeadCellsApiState<T>()
    data class Error(val error: PlayerStatsError?) : DeadCellsApiState<Nothing>()
    object Empty : DeadCellsApiState<Nothing>()
}
