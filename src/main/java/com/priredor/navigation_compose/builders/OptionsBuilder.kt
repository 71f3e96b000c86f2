/*
 * Holds the back-stack popping and state options set inside an options block. Equals and hashCode
 * cover all six properties, so builders with the same settings compare equal.
 */
package com.priredor.navigation_compose.builders

import com.priredor.navigation_compose.annotations.NavigationMarker

@NavigationMarker
class OptionsBuilder {
    var popTo: String? = null
    var popToFirstDestination = false
    var inclusive = false
    var saveState = false
    var restoreState = false
    /**
     * Copies saveState's value only when the builder is created, so it starts false and later
     * changes to saveState do not affect it.
     */
    var launchSingleTop = saveState

    override fun equals(other: Any?): Boolean {
        return other is OptionsBuilder
                && popTo == other.popTo
                && popToFirstDestination == other.popToFirstDestination
                && inclusive == other.inclusive
                && saveState == other.saveState
                && restoreState == other.restoreState
                && launchSingleTop == other.launchSingleTop
    }

    override fun hashCode(): Int {
        return listOf(popTo, popToFirstDestination, inclusive, saveState, restoreState, launchSingleTop).hashCode()
    }

}
