/*
 * Two display states for the floating action button: collapsed or expanded.
 */
package com.priredor.ui_compose.widgets.fab

internal enum class FabState {
    COLLAPSED, EXPANDED
}
