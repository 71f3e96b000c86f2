/*
 * Holds a composable lambda that renders BiomeScreenItem with one Biome built from literals, with
 * its last two fields null.
 */
package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composable

import com.priredor.jtemplateapp.models.Biome

internal object ComposableSingletonsBiomeScreenItemKt {
  internal val sampleBiomeItem: @Composable () -> Unit = {
    BiomeScreenItem(biome = Biome(1L, "Biome name", "prisoners_quarters", null, null))
  }
}
