/*
 * Styles one button; textUppercase is mutable, unlike every other field.
 */
package com.priredor.advertisement.models

data class ScreenButton(
    val text: String?,
    val backgroundColor: Int,
    val textColor: Int,
    val cornerRadius: Float,
    var textUppercase: Boolean
) {
}
