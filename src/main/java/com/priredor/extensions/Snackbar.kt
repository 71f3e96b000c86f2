/*
 * Adds a Snackbar message line limit and a visibility property that shows or dismisses the
 * Snackbar.
 */
package com.priredor.extensions

import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.maxLines(lines: Int) = apply {
    view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = lines
}

@get:JvmName("isVisible") var Snackbar.isVisible
    get() = isShown
    set(value) = when {
        // Setting true calls show, false calls dismiss; reading returns isShown.
        value -> show()
        else  -> dismiss()
    }
