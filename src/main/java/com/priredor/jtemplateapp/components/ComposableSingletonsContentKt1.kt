package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Row-scoped content that emits nothing, for a slot that needs no items.
 */
internal val ComposableSingletonsContentKt1: @Composable RowScope.() -> Unit = {
}
