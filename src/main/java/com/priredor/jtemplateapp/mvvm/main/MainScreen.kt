/*
 * Builds the app's main screen: a side menu drawer around the navigation host, with an optional
 * remove-ads purchase button and a banner space at the bottom of the menu. MainScreen collects the
 * view model's flows for menu items, purchase state, the purchasable item and the banner height,
 * then passes plain values to MainScreenContent. Menu clicks become routes that are navigated with
 * a cleared back stack. The drawer is opened and closed through coroutines in a scope that
 * MainScreen remembers.
 */
package com.priredor.jtemplateapp.mvvm.main

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.priredor.billing.Billing
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.PrimaryButton
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.navigation.MainNavHost
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.side.SideMenuState
import com.priredor.ui_compose.widgets.menu.side.UIHeader
import com.priredor.ui_compose.widgets.menu.side.UISideBottom
import com.priredor.ui_compose.widgets.menu.side.UISideConfiguration
import com.priredor.ui_compose.widgets.menu.side.UISideItemConfiguration
import com.priredor.ui_compose.widgets.menu.side.rememberSideMenuState
import com.priredor.ui_compose.widgets.scaffold.UIContentSideMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MainScreen(navController: NavHostController, viewModel: MainViewModel) {
    val uiMenuState = rememberSideMenuState()
    val coroutineScope = rememberCoroutineScope()
    // The cast throws if the composition's context is not an Activity; the activity is passed to
    // startPurchaseFlow when the purchase button is pressed.
    val activity = (LocalContext.current as Activity)

    val menuItems by viewModel.menuItems.collectAsState()
    val onPurchaseState by viewModel.onPurchaseState.collectAsState()
    val itemToPurchase by viewModel.itemToPurchase.collectAsState()
    // 0.dp is the initial value, so the banner space and the content padding are both zero until
    // the flow's first emission.
    val bannerEvent by viewModel.bannerEvent.collectAsState(0.dp)

    // The list is rebuilt on each recomposition: the purchase button comes first, only while an
    // item to purchase exists, and the banner spacer is always last.
    val bottomLayouts = buildList {
        itemToPurchase?.let { sku ->
            add(
                UISideBottom(
                    contentHeight = 60.dp,
                    bottomLayout = {
                        Box(Modifier.fillMaxWidth().padding(5.dp), contentAlignment = Alignment.Center) {
                            // The item's price is formatted into the button title, and pressing
                            // the button starts billing with the current activity.
                            PrimaryButton(text = stringResource(R.string.remove_ads_title, sku.price), onClick = { viewModel.startPurchaseFlow(activity) })
                        }
                    },
                    backgroundColor = colorResource(id = R.color.side_menu_item_selected_color)
                )
            )
        }
        // This empty layout's height follows the banner height, so the menu bottom reserves the
        // same space that the content gets as bottom padding.
        add(UISideBottom(contentHeight = bannerEvent, bottomLayout = @Composable {
        }))
    }

    // A successful billing result still has to be confirmed
    if (onPurchaseState == Billing.State.OK) viewModel.confirmPurchase()
    MainScreenContent(
        bottomPadding = bannerEvent,
        drawerItems = menuItems,
        state = uiMenuState,
        navController = navController,
        scope = coroutineScope,
        bottomLayouts = bottomLayouts
    )
}

@Composable
private fun MainScreenContent(
    bottomPadding: Dp,
    drawerItems: List<DrawerItem>,
    state: SideMenuState,
    navController: NavHostController,
    scope: CoroutineScope,
    bottomLayouts: List<UISideBottom>
) {
    // The content gets bottom padding equal to the banner height, which keeps it clear of the
    // banner area.
    UIContentSideMenu(
        modifier = Modifier.padding(bottom = bottomPadding),
        sideMenuState = state,
        drawerItems = drawerItems,
        header = UIHeader(customView = {

        }),
        itemConfiguration = UISideItemConfiguration.default(
            textColor = colorResource(R.color.color_text),
            backgroundSelectedColor = colorResource(R.color.side_menu_item_selected_color),
        ),
        onItemClick = {
            val type = MenuItemType.values()[it.id]
            val route = when (type) {
                // The item id is used as the index into MenuItemType's values, so ids must lie
                // within that range. An item with id n gives settings_route/n?ITEM_ID_EXTRA=n when
                // its type is SETTINGS, and home_route?ITEM_ID_EXTRA=n for any other type.
                MenuItemType.SETTINGS -> "settings_route/${it.id}?ITEM_ID_EXTRA=${it.id}"
                else -> "home_route?ITEM_ID_EXTRA=${it.id}"
            }
            navController.navigate(route) {
                // Clearing the whole graph, the start destination included, leaves only the new
                // route on the stack, so Back exits instead of walking through earlier menu picks.
                // (Every list shares the start's destination: popping up to its id would stop at
                // the newest list and keep the older ones under it.)
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
                // If the new route is already on top of the stack, it is reused instead of being
                // pushed a second time.
                launchSingleTop = true
            }
        },
        sideConfiguration = UISideConfiguration.default(
            backgroundColor = colorResource(id = R.color.side_menu_background_color),
        ),
        closeDrawer = {
            scope.launch {
                // Closing waits 300 ms in its own coroutine, so the click handler returns at once
                // and the drawer closes after that pause.
                delay(300)
                state.drawerState.close()
            }
        },
        bottoms = bottomLayouts
    ) {
        // Drawer opening is launched in the scope remembered by MainScreen, and that scope is
        // cancelled when the screen leaves composition.
        MainNavHost(
            navController = navController,
            onDrawerOpen = {
                scope.launch {
                    state.drawerState.open()
                }
            }
        )
    }
}

@Preview
@Composable
private fun PreviewMainScreen() {
    // The preview renders only the theme wrapper, with no screen content inside.
    DeadCellsComposeTheme {
    }
}
