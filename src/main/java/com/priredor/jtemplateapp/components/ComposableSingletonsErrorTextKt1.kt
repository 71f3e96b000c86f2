package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

/**
 * The message is a literal rather than a string resource, so it is not localized.
 */
internal val ComposableSingletonsErrorTextKt1: @Composable () -> Unit = {
    ErrorText("Nothing to show")
}
