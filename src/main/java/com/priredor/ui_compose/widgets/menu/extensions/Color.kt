/*
 * Color helpers for Int ARGB values: one makes a random opaque color, the other tests whether a
 * color reads as dark.
 */
package com.priredor.ui_compose.widgets.menu.extensions

import android.graphics.Color
import java.util.Random

val randomColor: Int
    get() {
        // A new Random on each read, so every access gives a fresh color.
        val random = Random()
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }

@JvmOverloads
fun Int.isColorDark(minDarkness: Float = 0.5f): Boolean {
    // Perceived luminance scaled to [0, 1]
    val luminance: Double = (0.299 * Color.red(this) + 0.587 * Color.green(this)
            + 0.114 * Color.blue(this)) / 255
    // Example: pure red gives 0.299, below the 0.5 default, so it counts as dark.
    return luminance < minDarkness
}
