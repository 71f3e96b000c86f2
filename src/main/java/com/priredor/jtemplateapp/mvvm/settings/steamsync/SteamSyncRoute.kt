/*
 * Registers the steam sync screen as a navigation route, with a Hilt-provided view model that
 * Content hands straight to SteamSyncScreen.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.priredor.navigation_compose.NavigationRoute

object SteamSyncRoute : NavigationRoute<SteamSyncViewModel> {
    override val route: String = "steam_sync_route"

    @Composable
    override fun viewModel(): SteamSyncViewModel = hiltViewModel()

    @Composable
    override fun Content(
        viewModel: SteamSyncViewModel,
        onDrawerOpen: () -> Unit,
        backStackSavedStateHandle: SavedStateHandle,
    ) {
        // Only the view model reaches the screen; the drawer callback and saved state handle go
        // unused here.
        SteamSyncScreen(viewModel)
    }

    /**
     * Being a getter, each read builds a fresh list declaring the TITLE_EXTRA argument with
     * default settings.
     */
    override val arguments: List<NamedNavArgument> get() {
        return listOf(
            navArgument("TITLE_EXTRA") {},
        )
    }
}
