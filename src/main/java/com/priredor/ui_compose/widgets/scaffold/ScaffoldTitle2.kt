package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Simple helper class that generates the Title2 for the Scaffold
 * @param title The title
 */
internal class ScaffoldTitle2(private val title: String) : @Composable () -> Unit {

    /**
     * Function responsible for generating the Title2 within the Scaffold
     */
    @Composable override fun invoke() = Text(title)
}

/**
 * This string as the title of the plain app bar.
 */
@Composable
internal fun String.UIAppBarNormalTitleText() = ScaffoldTitle2(this)()
