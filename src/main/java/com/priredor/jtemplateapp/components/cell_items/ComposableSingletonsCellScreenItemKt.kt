/*
 * Holds a composable lambda that renders CellScreenItem with an Enemy built from literals, passing
 * null for each of its last seven constructor arguments.
 */
package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.runtime.Composable

import com.priredor.jtemplateapp.models.Enemy

internal object ComposableSingletonsCellScreenItemKt {
  internal val sampleEnemyItem: @Composable () -> Unit = {
    CellScreenItem(cell = Enemy(
          1L,
          "Enemy",
          "corrupted_power_icon",
          "Cell description",
          null, null, null, null,
          null, null, null
      ))
  }
}
