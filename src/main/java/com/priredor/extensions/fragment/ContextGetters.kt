/*
 * Exposes resource and configuration lookups on a Fragment by forwarding each call to the
 * same-named Context extension on requireContext(), so every one throws IllegalStateException when
 * the fragment is not attached. Nothing is cached, so each call reads from whatever context is
 * attached at that moment.
 */
package com.priredor.extensions.fragment

import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.priredor.extensions.context.boolean
import com.priredor.extensions.context.color
import com.priredor.extensions.context.dimen
import com.priredor.extensions.context.dimenInt
import com.priredor.extensions.context.drawable
import com.priredor.extensions.context.font
import com.priredor.extensions.context.int
import com.priredor.extensions.context.integer
import com.priredor.extensions.context.intArray
import com.priredor.extensions.context.isLandscape
import com.priredor.extensions.context.isPortrait
import com.priredor.extensions.context.isTablet
import com.priredor.extensions.context.string
import com.priredor.extensions.context.stringArray

fun Fragment.color(id: Int) = requireContext().color(id)
fun Fragment.boolean(id: Int) = requireContext().boolean(id)
fun Fragment.integer(id: Int) = requireContext().integer(id)
fun Fragment.dimen(id: Int) = requireContext().dimen(id)
fun Fragment.dimenInt(id: Int) = requireContext().dimenInt(id)
fun Fragment.drawable(id: Int) = requireContext().drawable(id)
/**
 * The spread operator passes formatArgs on as separate arguments rather than as one array
 * argument.
 */
fun Fragment.string(@StringRes stringRes: Int, vararg formatArgs: Any) =
    requireContext().string(stringRes, *formatArgs)
fun Fragment.int(id: Int) = requireContext().int(id)
/**
 * The parameter shares the function's name, but the call after the dot still resolves to the
 * Context extension.
 */
fun Fragment.font(@FontRes font: Int) = requireContext().font(font)
fun Fragment.stringArray(id: Int) = requireContext().stringArray(id)
fun Fragment.intArray(id: Int) = requireContext().intArray(id)
/**
 * Answers for the host context at call time, so the result can change after a configuration
 * change.
 */
fun Fragment.isLandscape(): Boolean = requireContext().isLandscape()
fun Fragment.isPortrait(): Boolean = requireContext().isPortrait()
fun Fragment.isTablet(): Boolean = requireContext().isTablet()
