package com.priredor.extensions.context

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Resource getters on a [Context]; each throws Resources.NotFoundException for an unknown id. */
@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.boolean(@BoolRes id: Int): Boolean = resources.getBoolean(id)

fun Context.integer(@IntegerRes id: Int): Int = resources.getInteger(id)

fun Context.int(@IntegerRes id: Int): Int = integer(id)

/** The dimension in pixels, unrounded. */
fun Context.dimen(@DimenRes id: Int): Float = resources.getDimension(id)

/** The dimension in whole pixels, at least 1 px when not zero. */
fun Context.dimenInt(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = getCompatDrawable(this, id)

fun Context.string(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

fun Context.font(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun Context.stringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

fun Context.intArray(@ArrayRes id: Int): IntArray = resources.getIntArray(id)

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/** A screen whose smallest side is at least 600 dp. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/** True while the system's night (dark) mode is on. */
val Context.isDarkModeEnabled: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** The drawable [id] themed by [context], through AndroidX on every API level. */
fun getCompatDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
