/*
 * Modifier helpers: a click handler clipped to the theme's medium shape, and a conditional
 * modifier chain.
 */
package com.priredor.jtemplateapp.extensions

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip

fun Modifier.onClick(
    block: () -> Unit
) = composed {
    // Clipping before clickable keeps the click ripple inside the medium shape.
    clip(MaterialTheme.shapes.medium)
        .clickable {
            block.invoke()
        }
}
fun Modifier.applyIf(
    condition: Boolean,
    block: Modifier.() -> Modifier
) = composed {
    this.let {
        if (condition) {
            it.block()
        } else {
            // False leaves the chain unchanged.
            this
        }
    }
}
