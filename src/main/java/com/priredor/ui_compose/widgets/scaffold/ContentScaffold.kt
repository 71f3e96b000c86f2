/*
 * Wraps the Material Scaffold into ready-made screen layouts. Each layout puts the caller's
 * content inside UIContentScreen, a Surface that fills the space it is given with a background
 * color. Each layout also passes the Scaffold's inner padding to the content lambda, so the
 * content can keep clear of the bars. The layouts differ only in their surrounding parts: a top
 * bar supplied by the caller, a title bar chosen from AppBarConfiguration, a side drawer
 * controlled through SideMenuState's scaffold state, or a bottom navigation bar. The title,
 * side-menu and bottom-menu layouts add systemBarsPadding around the whole Scaffold, so the bars
 * as well as the content are pushed inside the system insets.
 */
package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.widgets.menu.bottom.UIBottomMenu
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.side.SideMenuState
import com.priredor.ui_compose.widgets.menu.side.UIHeader
import com.priredor.ui_compose.widgets.menu.side.UISideBottom
import com.priredor.ui_compose.widgets.menu.side.UISideConfiguration
import com.priredor.ui_compose.widgets.menu.side.UISideItemConfiguration
import com.priredor.ui_compose.widgets.menu.side.UISideMenu
import com.priredor.ui_compose.widgets.menu.side.UISocial
import com.priredor.ui_compose.widgets.menu.side.rememberSideMenuState
import com.priredor.ui_compose.widgets.menu.side.sideMenuShape
import com.priredor.ui_compose.widgets.toolbar.UIAppBarDrawer
import com.priredor.ui_compose.widgets.toolbar.UIAppBarTitle

/**
 * fillMaxSize is chained after the caller's modifier, so the caller's padding or size modifiers
 * act first and the Surface then fills what remains. The Surface also gives the content a content
 * color that matches backgroundColor.
 */
@Composable
fun UIContentScreen(modifier: Modifier = Modifier, backgroundColor: Color = MaterialTheme.colors.background, content: @Composable () -> Unit) {
    Surface(modifier = modifier.fillMaxSize(), color = backgroundColor, content = content)
}


/**
 * The caller's modifier goes to the inner content surface, not to the Scaffold, so the Scaffold
 * always fills the screen. This layout adds no system bar padding, unlike the other Scaffold
 * layouts here.
 */
@Composable
fun UIContentScaffold(modifier: Modifier = Modifier,
                      backgroundColor: Color = MaterialTheme.colors.background,
                      floatingActionButton: @Composable () -> Unit = {},
                      topBar: @Composable () -> Unit,
                      content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = topBar,
        floatingActionButton = floatingActionButton,
        content = { contentPadding ->
            UIContentScreen(modifier = modifier, backgroundColor = backgroundColor) {
                // contentPadding includes the height of the top bar. The Surface does not apply
                // it, so content that does not use it will be drawn under the bar.
                content(contentPadding)
            }
        }
    )
}

/**
 * Builds the top bar from appBarConfiguration and the title string. scrollState and lazyListState
 * are passed on to the bar, which presumably uses them to react to scrolling. Both may be null,
 * and the same pair goes to every bar type.
 */
@Composable
fun UIContentScaffold(modifier: Modifier = Modifier,
                      title: String,
                      appBarConfiguration: AppBarConfiguration = AppBarConfiguration.default(),
                      scrollState: ScrollState? = null,
                      lazyListState: LazyListState? = null,
                      backgroundColor: Color = MaterialTheme.colors.background,
                      floatingActionButton: @Composable () -> Unit = {},
                      actions: @Composable RowScope.() -> Unit = {},
                      content: @Composable (PaddingValues) -> Unit) {
    // Read once so that all three bar types use the same elevation.
    val elevation = appBarConfiguration.elevation

    // systemBarsPadding on the Box insets the whole Scaffold, top bar included, away from the
    // status and navigation bars.
    Box(modifier = Modifier.systemBarsPadding(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                when(val appBarType = appBarConfiguration.appBarType) {
                    is AppBarType.Arrow -> {
                        // Arrow and Drawer are matched with is because they carry data,
                        // navigateToUp and onDrawerOpen, which is read after the smart cast. Each
                        // branch also styles the title text with its own extension.
                        UIAppBarTitle(title = { title.UIAppBarTitleText() },
                            backgroundColor = appBarConfiguration.backgroundColor,
                            contentColor = appBarConfiguration.contentColor,
                            navigateToUp = appBarType.navigateToUp,
                            actions = actions,
                            scrollState = scrollState,
                            lazyListState = lazyListState,
                            elevation = elevation)
                    }
                    // Normal is matched by equality and passes no navigateToUp, so UIAppBarTitle
                    // falls back to its own default for that parameter.
                    AppBarType.Normal -> {
                        UIAppBarTitle(title = { title.UIAppBarNormalTitleText() },
                            backgroundColor = appBarConfiguration.backgroundColor,
                            contentColor = appBarConfiguration.contentColor,
                            actions = actions,
                            scrollState = scrollState,
                            lazyListState = lazyListState,
                            elevation = elevation)
                    }
                    is AppBarType.Drawer -> {
                        // This Scaffold has no drawerContent, so opening a drawer from this bar
                        // happens only through the caller's onDrawerOpen callback.
                        UIAppBarDrawer(title = { title.UIAppBarDrawerTitleText() },
                            backgroundColor = appBarConfiguration.backgroundColor,
                            contentColor = appBarConfiguration.contentColor,
                            scrollState = scrollState,
                            lazyListState = lazyListState,
                            elevation = elevation,
                            actions = actions,
                            onDrawerOpen = appBarType.onDrawerOpen)
                    }
                }
            },
            floatingActionButton = floatingActionButton,
            content = {
                UIContentScreen(modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    backgroundColor = backgroundColor) {
                    // it is the Scaffold's inner padding, passed on unchanged.
                    content(it)
                }
            }
        )
    }
}

/**
 * The drawer's open and closed state lives in sideMenuState.scaffoldState. The default is
 * remembered inside this call, so a caller that wants to open the drawer from outside must create
 * the state itself and pass it in. firstSelectedItemId defaults to 1 and is handed straight to
 * UISideMenu.
 */
@Composable
fun UIContentSideMenu(modifier: Modifier = Modifier,
                      sideMenuState: SideMenuState = rememberSideMenuState(),
                      backgroundColor: Color = MaterialTheme.colors.background,
                      itemConfiguration: UISideItemConfiguration = UISideItemConfiguration.default(),
                      floatingActionButton: @Composable () -> Unit = {},
                      topBar: @Composable () -> Unit = {},
                      drawerItems: List<DrawerItem>,
                      header: UIHeader? = null,
                      social: UISocial? = null,
                      bottoms: List<UISideBottom> = emptyList(),
                      onItemClick: (DrawerItem) -> Unit,
                      sideConfiguration: UISideConfiguration = UISideConfiguration.default(),
                      firstSelectedItemId: Int = 1,
                      closeDrawer: () -> Unit,
                      content: @Composable (PaddingValues) -> Unit) {
    Box(modifier = Modifier.systemBarsPadding(), contentAlignment = Alignment.TopStart) {
        // The shape and UISideMenu get the same sideConfiguration.width, so the drawer's outline
        // and its item column stay the same width.
        val shape = sideMenuShape(width = sideConfiguration.width,
            cornerRadius = sideConfiguration.cornerRadius)

        // All drawer behaviour comes from sideConfiguration: gestures, shape, elevation,
        // background and scrim. topBar defaults to an empty composable, so without one the drawer
        // opens only by gesture or through sideMenuState.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = sideMenuState.scaffoldState,
            topBar = topBar,
            floatingActionButton = floatingActionButton,
            drawerContent = {
                UISideMenu(drawerItems = drawerItems,
                    header = header,
                    social = social,
                    bottoms = bottoms,
                    onItemClick = onItemClick,
                    drawerItemConfiguration = itemConfiguration,
                    width = sideConfiguration.width,
                    firstSelectedItemId = firstSelectedItemId,
                    closeDrawer = closeDrawer)
            },
            drawerGesturesEnabled = sideConfiguration.gesturesEnabled,
            drawerShape = shape,
            drawerElevation = sideConfiguration.elevation,
            drawerBackgroundColor = sideConfiguration.backgroundColor,
            drawerScrimColor = sideConfiguration.scrimColor,
            content = {
                UIContentScreen(modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    backgroundColor = backgroundColor) {
                    // The padding passed on here includes the top bar height, if a top bar was
                    // given.
                    content(it)
                }
            }
        )
    }
}

/**
 * backgroundColor colors both the bottom menu and the content surface. itemColor defaults to
 * itemSelectedColor faded to ContentAlpha.disabled. For example, with the default onBackground
 * selection color, unselected items show that same color at the disabled alpha.
 */
@Composable
fun UIContentBottomMenu(modifier: Modifier = Modifier,
                        drawerItems: List<DrawerItem>,
                        floatingActionButton: @Composable () -> Unit = {},
                        topBar: @Composable () -> Unit = {},
                        onItemClick: (DrawerItem) -> Unit,
                        backgroundColor: Color = MaterialTheme.colors.background,
                        itemSelectedColor: Color = MaterialTheme.colors.onBackground,
                        itemColor: Color = itemSelectedColor.copy(alpha = ContentAlpha.disabled),
                        alwaysShowLabel: Boolean = true,
                        bottomElevation: Dp = BottomNavigationDefaults.Elevation,
                        bottomPadding: Dp = 0.dp,
                        content: @Composable (PaddingValues) -> Unit) {
    // Here systemBarsPadding sits on the Scaffold's own modifier rather than on a wrapping Box, so
    // the bottom bar stays above the navigation bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = topBar,
        bottomBar = {
            UIBottomMenu(drawerItems = drawerItems,
                onItemClick = onItemClick,
                backgroundColor = backgroundColor,
                itemSelectedColor = itemSelectedColor,
                itemColor = itemColor,
                alwaysShowLabel = alwaysShowLabel,
                elevation = bottomElevation,
                padding = bottomPadding)
        },
        floatingActionButton = floatingActionButton,
        content = {
            UIContentScreen(modifier = modifier, backgroundColor = backgroundColor) {
                // The padding includes the bottom bar's height, so applying it keeps the last
                // content from sitting under the menu.
                content(it)
            }
        }
    )
}
