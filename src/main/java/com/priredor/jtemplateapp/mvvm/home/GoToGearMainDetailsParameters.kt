/*
 * Adds the details arguments for a GearMain: the cell id with no options block, then the gear id
 * marked optional by GoToGearMainDetailsOptional.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.GearMain
import com.priredor.navigation_compose.builders.ParameterBuilder

internal class GoToGearMainDetailsParameters(private val gearMain: GearMain) :
    Function1<ParameterBuilder, Unit> {
    override fun invoke(parameters: ParameterBuilder) {
        parameters.parameter("CELL_ID_DETAILS" to gearMain.id)
        parameters.parameter(
            "GEAR_ID_DETAILS" to gearMain.gearId,
            GoToGearMainDetailsOptional
        )
    }
}
