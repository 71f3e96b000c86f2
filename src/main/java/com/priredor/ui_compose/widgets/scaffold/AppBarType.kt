/*
 * The app bar's kind: Normal holds nothing, while Arrow and Drawer each hold a callback.
 */
package com.priredor.ui_compose.widgets.scaffold

sealed interface AppBarType {

    object Normal: AppBarType

    data class Arrow(val navigateToUp: () -> Unit): AppBarType

    data class Drawer(val onDrawerOpen: () -> Unit): AppBarType
}
