/*
 * Registers the category list screen. Its three integer arguments default to -1 and the title may
 * be null. Hilt supplies the view model, and the screen also receives the drawer callback and the
 * saved state handle.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.priredor.navigation_compose.NavigationRoute

/**
 * A category's list: the menu item ITEM_ID_EXTRA, or the gear or pickup type GEAR_TYPE /
 * PICKUP_TYPE (ordinals, -1 when absent) with its own TITLE_EXTRA.
 */
object HomeRoute : NavigationRoute<HomeViewModel> {
    override val route: String = "home_route"

    /**
     * Each integer defaults to -1, so a caller passes only the argument that picks its list.
     * TITLE_EXTRA has no default but accepts null.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("ITEM_ID_EXTRA") { type = NavType.IntType; defaultValue = -1 },
        navArgument("GEAR_TYPE") { type = NavType.IntType; defaultValue = -1 },
        navArgument("PICKUP_TYPE") { type = NavType.IntType; defaultValue = -1 },
        navArgument("TITLE_EXTRA") { type = NavType.StringType; nullable = true },
    )

    @Composable
    override fun viewModel(): HomeViewModel = hiltViewModel()

    @Composable
    override fun Content(navigator: HomeViewModel, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) {
        // Unlike both details routes, this one passes onDrawerOpen and savedStateHandle on to its
        // screen.
        HomeScreen(navigator, onDrawerOpen, savedStateHandle)
    }
}
