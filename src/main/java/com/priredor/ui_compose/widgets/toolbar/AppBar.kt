/*
 * Builds three Material top app bars: one with a drawer button, one with a back arrow, and one
 * with no navigation icon. Each works out a target elevation from an optional scroll state or
 * lazy-list state and animates toward it with animateDpAsState. An explicit elevation argument
 * then replaces the animated value before everything is passed to TopAppBar.
 */
package com.priredor.ui_compose.widgets.toolbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.extensions.elevation

/**
 * Drawer variant, where the navigation slot is a button that only invokes onDrawerOpen and leaves
 * opening the drawer to the caller.
 */
@Composable
fun UIAppBarDrawer(
    title: @Composable () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    scrollState: ScrollState? = null,
    lazyListState: LazyListState? = null,
    elevation: Dp? = null,
    actions: @Composable RowScope.() -> Unit = {},
    onDrawerOpen: () -> Unit
) {

    // scrollState wins when both states are passed. A scroll offset of 0 gives 0.dp and any other
    // offset, such as 1 or 500, gives the Material default top bar elevation. Without scrollState
    // the lazyListState.elevation extension decides, and with neither state the bar stays at 0.dp.
    val currentAppBarElevation: Dp = scrollState?.let { s ->
        if (s.value == 0) {
            0.dp
        } else {
            AppBarDefaults.TopAppBarElevation
        }
    } ?: lazyListState?.let { l ->
        l.elevation
    } ?: 0.dp

    // The animation is created on every recomposition, even when an explicit elevation is given,
    // so the composable calls the same things each time and the value is ready if elevation later
    // turns null.
    val animateAppBarElevation: Dp by animateDpAsState(targetValue = currentAppBarElevation)

    // A non-null elevation argument fixes the bar's elevation whatever the scroll position.
    val appBarElevation = elevation ?: animateAppBarElevation

    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = onDrawerOpen) {
                DrawerIcon()
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = appBarElevation
    )
}

/**
 * Back-arrow variant with the same elevation rules, and the arrow is tinted with contentColor to
 * match the title and actions.
 */
@Composable
fun UIAppBarTitle(
    title: @Composable () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    navigateToUp: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    scrollState: ScrollState? = null,
    lazyListState: LazyListState? = null,
    elevation: Dp? = null
) {
    val currentAppBarElevation: Dp = scrollState?.let { s ->
        if (s.value == 0) {
            0.dp
        } else {
            AppBarDefaults.TopAppBarElevation
        }
    } ?: lazyListState?.let { l ->
        l.elevation
    } ?: 0.dp

    val animateAppBarElevation: Dp by animateDpAsState(targetValue = currentAppBarElevation)

    val appBarElevation = elevation ?: animateAppBarElevation

    TopAppBar(
        title = title,
        navigationIcon = {
            ArrowIcon(tint = contentColor, navigateToUp = navigateToUp)
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = appBarElevation
    )
}

/**
 * Overload without navigateToUp, so TopAppBar gets no navigation icon and the title starts at the
 * leading edge. Elevation follows the same rules as the other two bars.
 */
@Composable
fun UIAppBarTitle(
    title: @Composable () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    actions: @Composable RowScope.() -> Unit = {},
    scrollState: ScrollState? = null,
    lazyListState: LazyListState? = null,
    elevation: Dp? = null
) {

    val currentAppBarElevation: Dp = scrollState?.let { s ->
        if (s.value == 0) {
            0.dp
        } else {
            AppBarDefaults.TopAppBarElevation
        }
    } ?: lazyListState?.let { l ->
        l.elevation
    } ?: 0.dp

    val animateAppBarElevation: Dp by animateDpAsState(currentAppBarElevation)

    val appBarElevation = elevation ?: animateAppBarElevation

    TopAppBar(
        title = title,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = appBarElevation
    )
}

@Composable
private fun ArrowIcon(tint: Color, navigateToUp: () -> Unit) {
    IconButton(onClick = navigateToUp) {
        // The tint is passed in explicitly from contentColor, and the icon has no content
        // description.
        Icon(Icons.Filled.ArrowBack, null, tint = tint)
    }
}
