/*
 * Resolves a color resource through the button's context and sets it as a single-state tint, so
 * every button state shows that color.
 */
package com.priredor.extensions

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

fun FloatingActionButton.changeBackgroundColor (@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}
