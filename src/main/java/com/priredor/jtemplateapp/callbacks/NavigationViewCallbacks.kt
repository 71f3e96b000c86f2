/*
 * Callback through which a navigation view asks its host to open the drawer.
 */
package com.priredor.jtemplateapp.callbacks

interface NavigationViewCallbacks {
    fun openDrawer()
}
