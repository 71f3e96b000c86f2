/*
 * Accumulates named parameters in call order from a parameters block, reading each one's options
 * from a nested ParameterOptionsBuilder.
 */
package com.priredor.navigation_compose.builders

import com.priredor.navigation_compose.Parameter
import com.priredor.navigation_compose.annotations.NavigationMarker

@NavigationMarker
class ParameterBuilder {
    private val parameters = mutableListOf<Parameter>()

    /**
     * Names are not checked for duplicates, so repeated names append separate entries.
     */
    fun parameter(pair: Pair<String, Any?>, builder: ParameterOptionsBuilder.() -> Unit = {}) {
        val optionsBuilder = ParameterOptionsBuilder().apply { builder() }
        parameters += Parameter(
            name = pair.first,
            value = pair.second,
            optional = optionsBuilder.optional,
        )
    }

    /**
     * Returns a copy, so later parameter calls leave already built lists unchanged.
     */
    internal fun build(): List<Parameter> = this.parameters.toList()

    override fun equals(other: Any?): Boolean {
        return other is ParameterBuilder
                && this.parameters == other.parameters
    }

    override fun hashCode(): Int {
        return parameters.hashCode()
    }
}
