package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the drawer app bar's title
 * @param title The title
 */
internal class ScaffoldDrawerTitle(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the drawer app bar's title
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the drawer app bar.
 */
@Composable
internal fun String.UIAppBarDrawerTitleText() = ScaffoldDrawerTitle(this)()
