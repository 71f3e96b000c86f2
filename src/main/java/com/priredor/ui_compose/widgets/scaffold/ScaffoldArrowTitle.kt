package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple wrapper class that helps create the arrow app bar's title
 * @param title The title
 */
internal class ScaffoldArrowTitle(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the arrow app bar's title
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the app bar with the back arrow.
 */
@Composable
internal fun String.UIAppBarTitleText() = ScaffoldArrowTitle(this)()
