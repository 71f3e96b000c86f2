package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.priredor.jtemplateapp.models.Achievement

/**
 * Holds one shared composable lambda that draws an AchievementScreenItem with fixed sample data,
 * built once rather than on each composition.
 */
internal object `ComposableSingletons$AchievementScreenItemKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1377126437, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
          // When the composer reports skipping, the whole group is jumped over and the sample item
          // is not emitted again.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // Start and end tracing use the same isTraceInProgress check, so each started event
            // gets its end.
            traceEventStart(
              -1377126437, i, -1,
              "com.priredor.jtemplateapp.components.cell_items.ComposableSingletons\$AchievementScreenItemKt.lambda-1.<anonymous> (AchievementScreenItem.kt:106)"
            )
          }
          AchievementScreenItem(achievement = Achievement(
            1L,
            "Achievement",
            "arboretum_ach",
            "This is an achievement",
            "",
            "",
            null,
          ))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }) as Function2<Composer, Int, Unit>
}
