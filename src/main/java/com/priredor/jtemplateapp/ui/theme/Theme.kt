/*
 * Builds the app's dark and light Material palettes and picks one per call. The two share primary
 * and secondary and differ only in the onSecondary accent.
 */
package com.priredor.jtemplateapp.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(primary = primary, secondary = secondary, onSecondary = accentDark)

private val LightColorPalette = lightColors(primary = primary, secondary = secondary, onSecondary = accentLight)

/**
 * The app's Material theme: dark colours follow the system setting unless [darkTheme] is given.
 */
@Composable
fun DeadCellsComposeTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Only the palette is set here, so typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        content = content
    )
}
