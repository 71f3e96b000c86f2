/*
 * Registers the biome details screen. The route takes one integer argument, the cell id, and Hilt
 * supplies the view model. DetailsBiomeScreen is then drawn with that view model.
 */
package com.priredor.jtemplateapp.mvvm.details.biome

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.priredor.navigation_compose.NavigationRoute

object DetailsBiomeRoute : NavigationRoute<DetailsBiomeViewModel> {
    override val route: String = "details_biome_route"

    /**
     * CELL_ID_DETAILS has no default value, unlike DetailsRoute's other arguments, so every
     * navigation here must supply it.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("CELL_ID_DETAILS") { type = NavType.IntType },
    )

    @Composable
    override fun viewModel(): DetailsBiomeViewModel = hiltViewModel()

    @Composable
    override fun Content(navigator: DetailsBiomeViewModel, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) {
        DetailsBiomeScreen(navigator)
    }
}
