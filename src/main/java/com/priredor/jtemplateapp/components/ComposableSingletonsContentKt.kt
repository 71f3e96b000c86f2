package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsContentKt {
    /**
     * One shared instance of the empty row content, reused wherever it is passed.
     * Row-scoped content that emits nothing, for a slot that needs no items.
     */
    val emptyRowContent: @Composable RowScope.() -> Unit = {
    }
}
