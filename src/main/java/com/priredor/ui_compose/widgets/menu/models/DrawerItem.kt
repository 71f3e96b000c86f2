package com.priredor.ui_compose.widgets.menu.models

/**
 * Open so other item kinds can extend it. Nullable fields may be left unset.
 */
open class DrawerItem(
        val id: Int,
        val title: String,
        val showImage: Boolean,
        val textColorHex: String?,
        val selectable: Int?,
        val typeFace: Typeface?,
        val icon: String?,
        val position: Int
) {

    enum class Typeface {
        NORMAL, BOLD
    }

}
