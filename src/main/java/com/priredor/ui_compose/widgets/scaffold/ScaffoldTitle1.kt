package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple wrapper class that helps create the Title1 of the Scaffold
 * @param title The title
 */
internal class ScaffoldTitle1(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the Title1 Text
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the app bar with the back arrow.
 */
@Composable
internal fun String.UIAppBarTitleText() = ScaffoldTitle1(this)()
