/*
 * Sets only bottom padding on a View, zeroing left, top and right.
 */
package com.priredor.jtemplateapp.extensions

import android.view.View

infix fun View.paddingBottom(padding: Int) = setPadding(0,0,0, padding)
