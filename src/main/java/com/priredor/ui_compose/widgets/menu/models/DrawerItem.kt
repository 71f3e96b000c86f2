/*
 * Plain model for one drawer menu entry. It is open for subclasses, and its optional styling
 * fields default to null.
 */
package com.priredor.ui_compose.widgets.menu.models

open class DrawerItem(
        val id: Int,
        val title: String,
        val showImage: Boolean,
        val textColorHex: String? = null,
        val selectable: Int? = null,
        val typeFace: Typeface? = null,
        val icon: String? = null,
        val position: Int
) {

    /**
     * The two text weights an entry may request.
     */
    enum class Typeface {
        NORMAL, BOLD
    }

}
