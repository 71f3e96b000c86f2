/*
 * Marks a parameter optional; GoToPickupMainDetailsParameters applies it to the pickup id entry.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

internal object GoToPickupMainDetailsOptional: Function1<ParameterOptionsBuilder, Unit> {
    override fun invoke(options: ParameterOptionsBuilder) {
        options.optional = true
    }
}
