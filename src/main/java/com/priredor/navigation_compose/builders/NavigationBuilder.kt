/*
 * Gathers navigation settings from two nested DSL blocks. It keeps an OptionsBuilder and a
 * ParameterBuilder that stays null until parameters is called, and equality compares both.
 */
package com.priredor.navigation_compose.builders

import com.priredor.navigation_compose.annotations.NavigationMarker

@NavigationMarker
class NavigationBuilder {

    internal var optionsBuilder = OptionsBuilder()
    internal var parameterBuilder: ParameterBuilder? = null

    fun options(builder: OptionsBuilder.() -> Unit) {
        // Each call builds a fresh OptionsBuilder, so a second options block replaces the earlier
        // settings instead of merging with them.
        optionsBuilder = OptionsBuilder().apply { builder() }
    }

    fun parameters(builder: ParameterBuilder.() -> Unit) {
        parameterBuilder = ParameterBuilder().apply { builder() }
    }

    override fun equals(other: Any?): Boolean {
        return other is NavigationBuilder
                && optionsBuilder == other.optionsBuilder
                && parameterBuilder == other.parameterBuilder
    }

    override fun hashCode(): Int {
        // A null parameterBuilder hashes to 0 through Kotlin's nullable hashCode.
        return 31 * optionsBuilder.hashCode() + parameterBuilder.hashCode()
    }

}
