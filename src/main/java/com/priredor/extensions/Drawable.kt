/*
 * Tints a drawable with a color resource resolved through the context, using SRC_IN by default so
 * the color fills the drawable's opaque pixels.
 */
package com.priredor.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable.changeColor(context: Context, @ColorRes colorRes: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    this.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), mode))
}
