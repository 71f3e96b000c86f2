/*
 * Callback for a single event, a tap on the profile header.
 */
package com.priredor.ui_compose.widgets.menu.callbacks

interface ProfileClickListener {
    fun onHeaderClick()
}
