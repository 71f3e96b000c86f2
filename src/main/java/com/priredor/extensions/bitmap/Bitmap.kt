package com.priredor.extensions.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A mutable copy of this bitmap with [color] drawn over it (its alpha sets how much shows
 * through); null when the copy can't be made.
 */
fun Bitmap.overlay(@ColorInt color: Int): Bitmap? =
    copy(Bitmap.Config.ARGB_8888, true)?.also { Canvas(it).drawColor(color) }

fun Bitmap.toDrawable(context: Context): Drawable = BitmapDrawable(context.resources, this)
