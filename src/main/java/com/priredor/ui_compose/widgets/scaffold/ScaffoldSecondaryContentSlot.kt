package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the content of the Scaffold's secondaryContent slot
 * @param content The composable representing the secondaryContent of the Scaffold
 * @param values The PaddingValues
 */
internal class ScaffoldSecondaryContentSlot(
    private val content: @Composable (PaddingValues) -> Unit,
    private val values: PaddingValues,
) : @Composable () -> Unit {

    /**
     * Function responsible for creating the secondaryContent of the Scaffold
     */
    @Composable override fun invoke() = content(values)
}
