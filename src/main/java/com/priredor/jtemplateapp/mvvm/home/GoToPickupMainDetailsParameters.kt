/*
 * Adds the details arguments for a PickupMain: the cell id with no options block, then the pickup
 * id marked optional by GoToPickupMainDetailsOptional.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.navigation_compose.builders.ParameterBuilder

internal class GoToPickupMainDetailsParameters(private val pickupMain: PickupMain) :
    Function1<ParameterBuilder, Unit> {
    override fun invoke(parameters: ParameterBuilder) {
        parameters.parameter("CELL_ID_DETAILS" to pickupMain.id)
        parameters.parameter(
            "PICKUP_ID_DETAILS" to pickupMain.pickupId,
            GoToPickupMainDetailsOptional
        )
    }
}
