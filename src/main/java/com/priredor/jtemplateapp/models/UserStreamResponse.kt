/*
 * Unwraps the JSON "response" object so Gson can reach the nested UserStream.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class UserStreamResponse(
    @SerializedName("response")
    val userStream: UserStream?,
)
