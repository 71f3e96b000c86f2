package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

/**
 * The value is always empty and changes are dropped, so typed input never shows; the label is
 * fixed to "Search".
 */
internal val ComposableSingletonsDeadCellsTextFieldKt1: @Composable () -> Unit = {
    DeadCellsTextField(
        value = "",
        onValueChanged = {},
        label = "Search"
    )
}
