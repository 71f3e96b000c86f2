/*
 * Holds the header profile: an optional image, name and email texts, and a click action.
 */
package com.priredor.ui_compose.widgets.menu.side

data class UIProfile(
    val image: UIImage? = null,

    val name: UIProfileText? = null,

    val email: UIProfileText? = null,

    val onClick: (() -> Unit)? = null
)
