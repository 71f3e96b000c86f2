/*
 * Holds nullable text together with its color and size.
 */
package com.priredor.advertisement.models

data class ScreenText(
    val text: String?,
    val textColor: Int,
    val textSize: Float
) {
}
