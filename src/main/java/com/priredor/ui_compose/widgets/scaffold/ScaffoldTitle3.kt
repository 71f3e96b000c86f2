package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the Title3 for the Scaffold
 * @param title The title
 */
internal class ScaffoldTitle3(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the Title3 Text
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the drawer app bar.
 */
@Composable
internal fun String.UIAppBarDrawerTitleText() = ScaffoldTitle3(this)()
