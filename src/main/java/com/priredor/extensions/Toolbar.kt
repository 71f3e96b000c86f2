/*
 * Tints a toolbar's navigation icon with one color, choosing the color-filter API by the device's
 * platform level.
 */
package com.priredor.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar

fun Toolbar?.changeNavigationBackPressedColor(@ColorInt color: Int) {
    // BlendModeColorFilter needs API 29, so older devices use PorterDuff; a null toolbar or
    // missing icon changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this?.navigationIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        this?.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
