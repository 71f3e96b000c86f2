/*
 * Has the same shape as Details: nullable description lines and nullable Information entries.
 */
package com.priredor.jtemplateapp.models

data class DetailsEnemy(
    val description: List<String>?,
    val information: List<Information>?
)
