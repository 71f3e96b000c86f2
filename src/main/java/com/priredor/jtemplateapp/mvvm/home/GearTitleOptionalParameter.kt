/*
 * Options step that marks a route parameter as optional; used for the gear title parameter.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

object GearTitleOptionalParameter : (ParameterOptionsBuilder) -> Unit {
    override fun invoke(parameter: ParameterOptionsBuilder) {
        parameter.optional = true
    }
}
