package com.priredor.jtemplateapp.components

/**
 * How LinearTextScreen lays out its title and subtitle: stacked, or side by side.
 */
enum class Orientation {
    Vertical,
    Horizontal
}
