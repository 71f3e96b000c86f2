/*
 * Reads the playerstats JSON key into a PlayerStatsError, which may be null.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class PlayerStatsErrorResponse(
    @SerializedName("playerstats")
    val error: PlayerStatsError?
)
