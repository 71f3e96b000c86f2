/*
 * Fields match the JSON keys error and success by name, and both are nullable.
 */
package com.priredor.jtemplateapp.models

data class PlayerStatsError(
    val error: String?,
    val success: Boolean?
)
