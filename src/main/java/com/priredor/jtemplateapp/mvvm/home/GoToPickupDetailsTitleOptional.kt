/*
 * Marks the title parameter optional; GoToPickupDetailsParameters passes it with the pickup name
 * entry.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

internal object GoToPickupDetailsTitleOptional : Function1<ParameterOptionsBuilder, Unit> {
    override fun invoke(options: ParameterOptionsBuilder) {
        options.optional = true
    }
}
