/*
 * Holds an optional logo, a background color, and agree and disagree text and button styles.
 */
package com.priredor.advertisement.models

data class Screen(
    val logoRes: Int?,
    val backgroundColor: Int,
    val agreeScreenText: ScreenText,
    val disagreeScreenText: ScreenText,
    val agreeScreenButton: ScreenButton,
    val disagreeScreenButton: ScreenButton
) {
}
