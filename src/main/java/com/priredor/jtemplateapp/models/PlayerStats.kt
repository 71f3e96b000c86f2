/*
 * Gson model of the playerstats object holding the Steam id, game name and achievement list, each
 * nullable.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class PlayerStats(
    @SerializedName("steamID")
    val steamId: String?,
    @SerializedName("gameName")
    val gameName: String?,
    @SerializedName("achievements")
    val achievements: List<AchievementsSteam>?,
)
