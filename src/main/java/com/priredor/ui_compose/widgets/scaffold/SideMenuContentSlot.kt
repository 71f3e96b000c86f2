package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the content slot of UIContentSideMenu
 * @param content The composable representing the content
 * @param values The PaddingValues passed to the content
 */
internal class SideMenuContentSlot(
    private val content: @Composable (PaddingValues) -> Unit,
    private val values: PaddingValues,
) : @Composable () -> Unit {

    /**
     * Function responsible for creating the content within UIContentSideMenu
     */
    @Composable override fun invoke() = content(values)
}
