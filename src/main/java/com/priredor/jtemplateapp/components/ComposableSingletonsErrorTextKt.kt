package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorTextKt {
    /**
     * Keeps one shared instance of the fixed error-text content.
     * The message is a literal rather than a string resource, so it is not localized.
     */
    val sampleErrorText: @Composable () -> Unit = {
        ErrorText("Nothing to show")
    }
}
