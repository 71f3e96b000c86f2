package com.priredor.advertisement.extensions

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.Button
import androidx.core.content.ContextCompat
import com.priredor.advertisement.R

/**
 * Set [color] on the button's gradient background.
 */
fun Button.setBackgroundStateColor(
    color: Int
) {
    // A background that is not a GradientDrawable makes this a silent no-op.
    val shape = background as? GradientDrawable
    shape?.setColor(color)
}

/**
 * Set [radius] on the button's gradient background.
 */
fun Button.setCornerRadius(
    radius: Float
) {
    val shape = background as? GradientDrawable
    // Radius is in pixels, not dp; other background types are left unchanged.
    shape?.cornerRadius = radius
}

/**
 * Use the theme's selectable item background as foreground ripple.
 */
fun Button.rippleColor() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
    // View.foreground is honoured only from API 23.
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}
