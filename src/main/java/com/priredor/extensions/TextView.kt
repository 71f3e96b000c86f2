/*
 * TextView helpers: derive a styled typeface, set text color from a color resource, and hide the
 * view when its text is null or empty.
 */
package com.priredor.extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.changeTypeFace(typefaceType: Int): Typeface {
    return Typeface.create(typeface, typefaceType)
}

fun TextView.setTextColorRes(@ColorRes textColorRes: Int) {
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

fun TextView.hideIfEmpty(otherwise: TextView.() -> Unit = {}) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The callback runs with the view as receiver only when the view was just set to GONE.
    if (visibility != View.VISIBLE) otherwise()
}
