package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDeadCellsTextFieldKt {
    /**
     * Keeps one shared instance of the fixed search-field content.
     * The value is always empty and changes are dropped, so typed input never shows; the label is
     * fixed to "Search".
     */
    val sampleSearchField: @Composable () -> Unit = {
        DeadCellsTextField(
            value = "",
            onValueChanged = {},
            label = "Search"
        )
    }
}
