/*
 * Declares suspending calls that resolve a vanity name and fetch player achievements, each
 * returning its result wrapped in DeadCellsApiState.
 */
package com.priredor.jtemplateapp.repositories

import com.priredor.jtemplateapp.models.PlayerStatsResponse
import com.priredor.jtemplateapp.models.UserStreamResponse
import com.priredor.jtemplateapp.states.DeadCellsApiState

interface SteamRepository {
    suspend fun getUserId(vanityName: String): DeadCellsApiState<UserStreamResponse>
    suspend fun getAchievements(steamId: String): DeadCellsApiState<PlayerStatsResponse>
}
