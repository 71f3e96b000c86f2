package com.priredor.navigation_compose

/**
 * Represents a parameter used in a route.
 *
 * This data class models a single parameter with a name, value, and an optional flag
 * to indicate whether the parameter is optional.
 *
 * @property name The name of the parameter.
 * @property value The value of the parameter; can be `null` for optional parameters.
 * @property optional Indicates whether the parameter is optional; defaults to `false`.
 */
data class Parameter(
    val name: String,
    val value: Any?,
    val optional: Boolean = false
)
