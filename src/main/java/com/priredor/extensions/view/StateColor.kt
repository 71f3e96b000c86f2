package com.priredor.extensions.view

import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorRes
import com.priredor.extensions.context.color

/**
 * Get the drawable background states.
 *
 * @return A list of drawables that represents each state.
 */
private fun View.getBackgroundStates(): Array<Drawable> {
    // Only a StateListDrawable background whose constant state is a DrawableContainerState yields
    // states. Any other background gives an empty array, which the setters below reject with an
    // exception.
    return (background as? StateListDrawable)
        ?.constantState
        ?.let { it as? DrawableContainer.DrawableContainerState }
        ?.children
        ?: arrayOf()
}

/**
 * Set the background color when the [View] is selected.
 *
 * @param colorRes is the color resource.
 * @throws IllegalStateException if there is less than 1 state on the Drawable XML file.
 */
fun View.setBackgroundSelectedStateColor(@ColorRes colorRes: Int) {
    val backgroundStates = getBackgroundStates()

    // Index 0 is treated as the selected state. A state that is not a GradientDrawable is skipped
    // without error.
    if (backgroundStates.isEmpty()) throw IllegalStateException("You must have at least 1 state on drawable XML.")

    (backgroundStates[0] as? GradientDrawable)?.setColor(context.color(colorRes))
}

/**
 * Set the background color when the [View] is not selected.
 *
 * @param colorRes is the color resource.
 * @throws IllegalStateException if there is less than 2 states on the Drawable XML file.
 */
fun View.setBackgroundNotSelectedStateColor(@ColorRes colorRes: Int) {
    val backgroundStates = getBackgroundStates()

    // Index 1 is treated as the not-selected state, so at least two states are required.
    if (backgroundStates.isEmpty() || backgroundStates.size < 2) throw IllegalStateException("You must have at least 2 states on drawable XML.")

    (backgroundStates[1] as? GradientDrawable)?.setColor(context.color(colorRes))
}

/**
 * Set the colors of the background on each state present on the Drawable XML file.
 *
 * @param colorsRes is the list of colors.
 * @throws IllegalStateException if there is less than 1 state on the Drawable XML file.
 * @throws IllegalStateException if the number of states on Drawable XML file is less than the number of colors.
 */
fun View.setBackgroundStates(vararg colorsRes: Int) {
    val backgroundStates = getBackgroundStates()

    if (backgroundStates.isEmpty()) throw IllegalStateException("You must have at least 1 state on drawable XML.")
    // Fewer colors than states is allowed, and the remaining states keep their color. For example,
    // with 3 states and 2 colors, only states 0 and 1 are recolored.
    if (backgroundStates.size < colorsRes.size) throw IllegalStateException("The number of colors must be the same as the states on Drawable XML file.")

    for (index in colorsRes.indices) {
        (backgroundStates[index] as? GradientDrawable)?.setColor(context.color(colorsRes[index]))
    }
}
