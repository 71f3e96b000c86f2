/*
 * Navigation builder step that passes a gear item's type and name as route parameters through
 * GearDetailsParameters.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Gear
import com.priredor.navigation_compose.builders.NavigationBuilder

class GearDetailsNavigation(private val gear: Gear) : (NavigationBuilder) -> Unit {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(GearDetailsParameters(gear))
    }
}
