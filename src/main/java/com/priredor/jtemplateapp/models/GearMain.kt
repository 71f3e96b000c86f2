/*
 * A sealed interface for gear cells, each carrying a gearId.
 */
package com.priredor.jtemplateapp.models

sealed interface GearMain : Cell {
    val gearId: Int
}
