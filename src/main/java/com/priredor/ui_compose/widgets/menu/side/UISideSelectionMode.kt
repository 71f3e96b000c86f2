/*
 * Lists how a selected side item is highlighted; isBackground groups Background with
 * BackgroundNone.
 */
package com.priredor.ui_compose.widgets.menu.side

enum class UISideSelectionMode {
    Background,
    End,
    Text,
    BackgroundNone;

    fun isBackground() = (this == Background || this == BackgroundNone)

}
