/*
 * Adds two details arguments for a Pickup, each marked optional by its own options object: the
 * type as an enum ordinal and the name as a title.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Pickup
import com.priredor.navigation_compose.builders.ParameterBuilder

internal class GoToPickupDetailsParameters(private val pickup: Pickup) :
    Function1<ParameterBuilder, Unit> {
    override fun invoke(parameters: ParameterBuilder) {
        // When type is null, the safe call makes the value null instead of throwing.
        parameters.parameter(
            "PICKUP_TYPE" to pickup.type?.ordinal,
            GoToPickupDetailsTypeOptional
        )
        parameters.parameter(
            "TITLE_EXTRA" to pickup.name,
            GoToPickupDetailsTitleOptional
        )
    }
}
