package com.priredor.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.text.DateFormatSymbols

fun Int?.getImageBitmap(context: Context, withBlur: Boolean = false): Bitmap? {
    val options = BitmapFactory.Options().apply {
        // Blur input skips density scaling, keeping the stored pixel size.
        inScaled = !withBlur
    }
    // Null id returns null.
    val imageId = this ?: return null
    return BitmapFactory.decodeResource(context.resources, imageId, options)
}

/**
 * Zero-based: 0 is January.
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

val Int.convertHoursToDays: Int
    get() = this / 24

val Int.seconds: Int
    get() = this * 60 * 60

/**
 * Treats receiver as hours; Long conversion first avoids Int overflow.
 */
val Int.millis: Long
    get() = this.toLong() * 60 * 60 * 1000


fun Int.toBoolean(): Boolean {
    return this == 1
}
