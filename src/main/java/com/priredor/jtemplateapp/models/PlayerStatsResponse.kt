/*
 * Reads the playerstats JSON key into PlayerStats, which may be null.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class PlayerStatsResponse(
    @SerializedName("playerstats")
    val playerStats: PlayerStats?,
)
