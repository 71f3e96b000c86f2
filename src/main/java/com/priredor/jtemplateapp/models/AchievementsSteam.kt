package com.priredor.jtemplateapp.models

/**
 * One achievement of the player's stats: achieved is 1 once unlocked, 0 otherwise.
 */
data class AchievementsSteam(
    val achieved: Int?
)
