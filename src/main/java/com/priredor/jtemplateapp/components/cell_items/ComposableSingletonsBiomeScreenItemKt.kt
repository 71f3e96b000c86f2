package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.priredor.jtemplateapp.models.Biome

/**
 * Shared composable lambda that draws BiomeScreenItem with a fixed sample Biome, built once for
 * the whole file.
 */
internal object `ComposableSingletons$BiomeScreenItemKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1678340037, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
          // A skipping composer jumps to the group end instead of building the sample Biome again.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // The trace is opened and closed under the same check.
            traceEventStart(
              -1678340037, i, -1,
              "com.priredor.jtemplateapp.components.cell_items.ComposableSingletons\$BiomeScreenItemKt.lambda-1.<anonymous> (BiomeScreenItem.kt:64)"
            )
          }
          BiomeScreenItem(biome = Biome(1L, "Biome name", "prisoners_quarters", null, null))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }) as Function2<Composer, Int, Unit>
}
