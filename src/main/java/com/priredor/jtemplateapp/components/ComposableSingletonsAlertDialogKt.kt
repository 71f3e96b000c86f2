package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAlertDialogKt {
    /**
     * Keeps one shared instance of the OK-label content, so every use gets the same object.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = ComposableSingletonsAlertDialogKt1
}
