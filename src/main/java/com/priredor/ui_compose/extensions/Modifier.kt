package com.priredor.ui_compose.extensions

import androidx.compose.ui.Modifier

/**
 * This extension function reduces code density when applying modifiers.
 *
 * Instead of
 * ```kotlin
 * Modifier
 *      .then(
 *          if (condition) {
 *              Modifier.background()
 *          } else {
 *              Modifier
 *          }
 *
 *      )
 *```
 *
 * you can use
 * ```kotlin
 * Modifier
 *      .applyIf(condition){
 *          it.background()
 *      }
 *```
 */
inline fun Modifier.applyIf(
    condition: Boolean,
    function: (Modifier) -> Modifier
): Modifier {
    return if (condition) {
        // The lambda gets a fresh Modifier, not this one, and its result is appended after the
        // existing chain.
        then(function(Modifier))
    } else {
        // When false, the lambda is never called.
        this
    }
}
