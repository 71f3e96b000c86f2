/*
 * Navigation block for a GearMain cell: when invoked, it hands the builder a
 * GoToGearMainDetailsParameters built from the same GearMain.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.GearMain
import com.priredor.navigation_compose.builders.NavigationBuilder

internal class GoToGearMainDetailsNavigation(private val gearMain: GearMain) :
    Function1<NavigationBuilder, Unit> {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(GoToGearMainDetailsParameters(gearMain))
    }
}
