/*
 * Options block that marks a navigation parameter optional; GoToGearMainDetailsParameters passes
 * it with the gear id entry.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

internal object GoToGearMainDetailsOptional: Function1<ParameterOptionsBuilder, Unit> {
    override fun invoke(options: ParameterOptionsBuilder) {
        options.optional = true
    }
}
