package com.priredor.jtemplateapp.mvvm.details

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.priredor.navigation_compose.NavigationRoute

/**
 * An item's details: its id, and which table holds it (a menu type ordinal, a gear type id or a
 * pickup type id; -1 when absent).
 */
object DetailsRoute : NavigationRoute<DetailsViewModel> {
    override val route: String = "details_route"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("CELL_ID_DETAILS") { type = NavType.IntType },
        navArgument("CELL_TYPE_DETAILS") { type = NavType.IntType; defaultValue = -1 },
        navArgument("GEAR_ID_DETAILS") { type = NavType.IntType; defaultValue = -1 },
        navArgument("PICKUP_ID_DETAILS") { type = NavType.IntType; defaultValue = -1 },
    )

    @Composable
    override fun viewModel(): DetailsViewModel = hiltViewModel()

    @Composable
    override fun Content(navigator: DetailsViewModel, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) {
        DetailsScreen(navigator)
    }
}
