/*
 * Implements SteamRepository over the injected Client: each method sets a request path and query
 * parameters, awaits the typed async response, then converts it to DeadCellsApiState through
 * toAsyncResponseState.
 */
package com.priredor.jtemplateapp.repositories

import com.priredor.communication.client.Client
import com.priredor.jtemplateapp.mappers.toAsyncResponseState
import com.priredor.jtemplateapp.models.PlayerStatsResponse
import com.priredor.jtemplateapp.models.UserStreamResponse
import com.priredor.jtemplateapp.states.DeadCellsApiState
import javax.inject.Inject

class SteamRepositoryImpl @Inject constructor(
    private val client: Client
): SteamRepository {

    /**
     * Sends vanityName as the vanityurl query parameter, then maps the async response into
     * DeadCellsApiState.
     */
    override suspend fun getUserId(vanityName: String): DeadCellsApiState<UserStreamResponse> =
        client.call {
            path = "ISteamUser/ResolveVanityURL/v0001"
            parameter("vanityurl" to vanityName)
            parameter("key" to "YOUR_STEAM_API_KEY")
        }.responseAsync<UserStreamResponse>().toAsyncResponseState()

    /**
     * Requests achievements for steamId with a fixed appid, so every result covers that one app
     * only.
     */
    override suspend fun getAchievements(steamId: String): DeadCellsApiState<PlayerStatsResponse> =
        client.call {
            path = "ISteamUserStats/GetPlayerAchievements/v0001"
            // steamId is sent unchanged; callers holding only a vanity name need getUserId's
            // result first.
            parameter("steamid" to steamId)
            parameter("key" to "YOUR_STEAM_API_KEY")
            parameter("appid" to "588650")
        }.responseAsync<PlayerStatsResponse>().toAsyncResponseState()
}
