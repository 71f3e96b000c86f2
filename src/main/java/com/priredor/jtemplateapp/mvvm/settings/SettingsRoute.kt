/*
 * Declares the settings destination for the navigation library. It has a route name, two integer
 * arguments, a view model obtained through Hilt, and a screen drawn from that view model and the
 * drawer callback.
 */
package com.priredor.jtemplateapp.mvvm.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.priredor.navigation_compose.NavigationRoute

/**
 * The drawer opens it as "settings_route/{ID}?ITEM_ID_EXTRA={ITEM_ID_EXTRA}", the menu item's id
 * in both.
 */
object SettingsRoute : NavigationRoute<SettingsViewModel> {
    override val route: String = "settings_route"

    /**
     * ID has no default, so a route without it does not match. ITEM_ID_EXTRA falls back to -1 when
     * the query part is left out.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("ID") { type = NavType.IntType },
        navArgument("ITEM_ID_EXTRA") { type = NavType.IntType; defaultValue = -1 },
    )

    @Composable
    override fun viewModel(): SettingsViewModel = hiltViewModel()

    @Composable
    override fun Content(navigator: SettingsViewModel, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) {
        SettingsScreen(navigator, onDrawerOpen)
    }
}
