/*
 * Int extensions for decoding resource bitmaps, month names, line-break strings, day/hour/second
 * conversions and color opacity.
 */
package com.priredor.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils

import java.text.DateFormatSymbols

fun Int?.getImageBitmap(context: Context, withBlur: Boolean = false): Bitmap? {
    val options = BitmapFactory.Options().apply {
        // With blur, the bitmap skips density scaling and keeps its native pixel size.
        inScaled = !withBlur
    }
    val imageId = this ?: return null
    return BitmapFactory.decodeResource(context.resources, imageId, options)
}

/**
 * Index is zero-based, so 0 gives the first month in the default locale.
 */
val Int.monthName: String
    get() = DateFormatSymbols().months[this]

// Produces this + 1 line breaks
val Int.createLines: String
    get() {
        with(StringBuilder()) {
            (0 .. this@createLines).forEach { _ ->
                append("\n")
            }
            return toString()
        }
    }

val Int.convertDaysToHours: Int
    get() = this * 24

/**
 * Integer division truncates: 47 gives 1.
 */
val Int.convertHoursToDays: Int
    get() = this / 24

/**
 * Stays Int, so large hour counts overflow.
 */
val Int.convertHoursToSeconds: Int
    get() = this * 60 * 60

/**
 * Widened to Long before multiplying, so large hour counts don't overflow.
 */
val Int.convertHoursToMillis: Long
    get() = this.toLong() * 60 * 60 * 1000


fun Int.toBoolean(): Boolean {
    // Only exactly 1 is true; 2 or -1 give false.
    return this == 1
}

/**
 * This color with its alpha set to [opacity] percent (0..100): 0xFF000000.withOpacity(50) gives
 * 0x7F000000.
 */
@ColorInt
fun @receiver:ColorInt Int.withOpacity(@IntRange(from = 0, to = 100) opacity: Int): Int =
    ColorUtils.setAlphaComponent(this, opacity * 255 / 100)

/**
 * True when this id is set and above zero.
 */
fun Int?.isNotNullAndMoreThanZero(): Boolean = this != null && this > 0
