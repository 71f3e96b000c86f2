/*
 * Holds a composable lambda that renders AchievementScreenItem with a fixed Achievement built from
 * literal values, so it needs no database or other loaded data.
 */
package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composable

import com.priredor.jtemplateapp.models.Achievement

internal object ComposableSingletonsAchievementScreenItemKt {
  internal val sampleAchievementItem: @Composable () -> Unit = {
    AchievementScreenItem(achievement = Achievement(
        1L,
        "Achievement",
        "arboretum_ach",
        "This is an achievement",
        "",
        "",
        null,
      ))
  }
}
