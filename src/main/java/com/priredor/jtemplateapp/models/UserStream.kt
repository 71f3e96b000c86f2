package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

/**
 * UserStream
 * {
 *   "response": {
 *     "steamid": "...",
 *     "success": 1
 *   }
 * }
 */
data class UserStream(
    @SerializedName("steamid")
    val steamId: String?,
    @SerializedName("success")
    val success: Int?,
)
