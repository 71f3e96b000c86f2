/*
 * Holds optional description lines and optional Information entries together.
 */
package com.priredor.jtemplateapp.models

data class Details(
    val description: List<String>?,
    val information: List<Information>?
)
