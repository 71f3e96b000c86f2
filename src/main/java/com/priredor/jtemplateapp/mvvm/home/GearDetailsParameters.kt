/*
 * Writes the gear type ordinal under GEAR_TYPE and the gear name under TITLE_EXTRA, both as
 * optional parameters.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Gear
import com.priredor.navigation_compose.builders.ParameterBuilder

class GearDetailsParameters(private val gear: Gear) :
    (ParameterBuilder) -> Unit {
    override fun invoke(parameters: ParameterBuilder) {
        parameters.parameter(
            "GEAR_TYPE" to gear.type.ordinal,
            GearTypeOptionalParameter
        )

        // NavigationItemHandler reads TITLE_EXTRA from the state handle to choose the screen
        // title.
        parameters.parameter("TITLE_EXTRA" to gear.name, GearTitleOptionalParameter)
    }
}
