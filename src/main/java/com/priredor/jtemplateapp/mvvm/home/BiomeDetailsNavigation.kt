/*
 * Navigation builder step that passes a biome's id to the details screen through
 * BiomeDetailsParameters.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Biome
import com.priredor.navigation_compose.builders.NavigationBuilder

class BiomeDetailsNavigation(private val biome: Biome) : (NavigationBuilder) -> Unit {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(BiomeDetailsParameters(biome))
    }
}
