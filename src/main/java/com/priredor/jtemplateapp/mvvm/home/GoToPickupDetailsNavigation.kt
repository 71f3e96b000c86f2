/*
 * Navigation block for a Pickup cell: when invoked, it passes the builder a
 * GoToPickupDetailsParameters for the same Pickup.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Pickup
import com.priredor.navigation_compose.builders.NavigationBuilder

internal class GoToPickupDetailsNavigation(private val pickup: Pickup) :
    Function1<NavigationBuilder, Unit> {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(GoToPickupDetailsParameters(pickup))
    }
}
