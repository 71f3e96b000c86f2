/*
 * Calls action with each index of the array; a null array does nothing.
 */
package com.priredor.extensions

import org.json.JSONArray

fun JSONArray?.foreach(action: (Int) -> Unit) {
    this ?: return
    (0 until length()).forEach {
        action(it)
    }
}
