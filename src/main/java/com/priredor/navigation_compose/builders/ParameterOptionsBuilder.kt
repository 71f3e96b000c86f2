/*
 * Holds the options for one parameter block: just the optional flag, which defaults to false and
 * drives equality and hashing.
 */
package com.priredor.navigation_compose.builders

import com.priredor.navigation_compose.annotations.NavigationMarker

@NavigationMarker
class ParameterOptionsBuilder {
    var optional = false

    override fun equals(other: Any?): Boolean {
        return other is ParameterOptionsBuilder
                && optional == other.optional
    }

    override fun hashCode(): Int {
        return optional.hashCode()
    }
}
