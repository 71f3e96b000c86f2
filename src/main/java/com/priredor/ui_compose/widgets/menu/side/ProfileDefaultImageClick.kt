/*
 * Exposes an optional callback as a function that ignores a null callback.
 */
package com.priredor.ui_compose.widgets.menu.side

@Suppress("FunctionName")
internal class ProfileDefaultImageClick(
    private val onClick: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        onClick?.invoke()
    }
}
