/*
 * Adds the biome's id under CELL_ID_DETAILS, the same key CellDetailsParameters uses for a cell's
 * id.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Biome
import com.priredor.navigation_compose.builders.ParameterBuilder

class BiomeDetailsParameters(private val biome: Biome) :
    (ParameterBuilder) -> Unit {
    override fun invoke(parameters: ParameterBuilder) {
        parameters.parameter("CELL_ID_DETAILS" to biome.id)
    }
}
