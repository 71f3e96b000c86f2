package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the plain app bar's title
 * @param title The title
 */
internal class ScaffoldNormalTitle(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the plain app bar's title
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the plain app bar.
 */
@Composable
internal fun String.UIAppBarNormalTitleText() = ScaffoldNormalTitle(this)()
