/*
 * Pairs an optional title with optional subtitle lines; either may be null.
 */
package com.priredor.jtemplateapp.models

data class DetailsBiome(
    val title: String?,
    val subtitle: List<String>?,
)
