/*
 * Selects what PrimaryButton draws: its text label or a loading spinner.
 */
package com.priredor.jtemplateapp.components

enum class ButtonType {
    Text, Loading
}
