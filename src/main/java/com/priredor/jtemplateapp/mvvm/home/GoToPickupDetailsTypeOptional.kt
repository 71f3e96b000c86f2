/*
 * Marks the pickup type parameter optional; GoToPickupDetailsParameters passes it with the type
 * ordinal entry.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

internal object GoToPickupDetailsTypeOptional : Function1<ParameterOptionsBuilder, Unit> {
    override fun invoke(options: ParameterOptionsBuilder) {
        options.optional = true
    }
}
