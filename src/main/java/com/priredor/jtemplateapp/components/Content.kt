/*
 * Wraps UIContentScaffold with the app's defaults, so a screen passes only a title, actions,
 * background and content. The modifier, actions, background color and content lambda go through
 * unchanged, while the app bar styling is fixed here.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.widgets.scaffold.AppBarConfiguration
import com.priredor.ui_compose.widgets.scaffold.AppBarType
import com.priredor.ui_compose.widgets.scaffold.UIContentScaffold

@Composable
fun DeadCellsScaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    appBarType: AppBarType = AppBarType.Normal,
    backgroundColor: Color = MaterialTheme.colors.background,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // A null title becomes an empty string via orEmpty. The bar's type comes from the caller, but
    // its color is always the theme's primary color, with white content and 4 dp elevation.
    UIContentScaffold(
        modifier = modifier,
        title = title.orEmpty(),
        actions = actions,
        backgroundColor = backgroundColor,
        appBarConfiguration = AppBarConfiguration.default(
            type = appBarType,
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = Color.White,
            elevation = 4.dp
        ),
        content = content
    )
}
