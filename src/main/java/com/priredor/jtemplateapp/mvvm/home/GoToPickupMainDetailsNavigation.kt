/*
 * Navigation block for a PickupMain cell: when invoked, it hands the builder a
 * GoToPickupMainDetailsParameters built from the same PickupMain.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.navigation_compose.builders.NavigationBuilder

internal class GoToPickupMainDetailsNavigation(private val pickupMain: PickupMain) :
    Function1<NavigationBuilder, Unit> {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(GoToPickupMainDetailsParameters(pickupMain))
    }
}
