package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorTextKt {
    /**
     * Keeps one shared instance of the fixed error-text content.
     */
    val `lambda-1`: @Composable () -> Unit = ComposableSingletonsErrorTextKt1
}
