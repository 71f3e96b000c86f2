package com.priredor.extensions

import org.json.JSONArray

// Visits indices starting at 1, so the first element is skipped
fun JSONArray?.foreach(action: (Int) -> Unit) {
    // A null receiver returns without ever calling action.
    this ?: return
    (1 until length()).forEach {
        action(it)
    }
}
