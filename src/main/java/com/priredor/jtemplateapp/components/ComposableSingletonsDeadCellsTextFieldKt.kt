package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDeadCellsTextFieldKt {
    /**
     * Keeps one shared instance of the fixed search-field content.
     */
    val `lambda-1`: @Composable () -> Unit = ComposableSingletonsDeadCellsTextFieldKt1
}
