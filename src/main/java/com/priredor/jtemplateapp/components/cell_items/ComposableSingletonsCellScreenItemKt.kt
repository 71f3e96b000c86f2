package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.priredor.jtemplateapp.models.Enemy

/**
 * Shared composable lambda that draws CellScreenItem with a sample Enemy; the trailing null
 * arguments leave the rest of its fields empty.
 */
internal object `ComposableSingletons$CellScreenItemKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1642675923, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
          // A skipping composer jumps to the group end and emits nothing new.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // Tracing is opened here and closed after the item, each under the same check.
            traceEventStart(
              -1642675923, i, -1,
              "com.priredor.jtemplateapp.components.cell_items.ComposableSingletons\$CellScreenItemKt.lambda-1.<anonymous> (CellScreenItem.kt:104)"
            )
          }
          CellScreenItem(cell = Enemy(
              1L,
              "Enemy",
              "corrupted_power_icon",
              "Cell description",
              null, null, null, null,
              null, null, null
          ))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }) as Function2<Composer, Int, Unit>
}
