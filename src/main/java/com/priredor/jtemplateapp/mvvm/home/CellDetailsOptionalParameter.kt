/*
 * Options step that marks a route parameter as optional; used for the cell type parameter.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.navigation_compose.builders.ParameterOptionsBuilder

object CellDetailsOptionalParameter : (ParameterOptionsBuilder) -> Unit {
    override fun invoke(parameter: ParameterOptionsBuilder) {
        parameter.optional = true
    }
}
