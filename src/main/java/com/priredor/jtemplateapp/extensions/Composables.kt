/*
 * Resolves a string to an image resource id during composition.
 */
package com.priredor.jtemplateapp.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.priredor.extensions.getImageResource

@Composable
fun String.getImageResource(): Int? {
    val context = LocalContext.current
    return try {
        getImageResource(context = context)
    } catch (e: Exception) {
        // Any exception from the lookup becomes null instead of propagating.
        null
    }
}
