/*
 * Hosts the app's Compose navigation graph, opening on the home route. Each route object adds its
 * own destination through its composable function, sharing one controller.
 */
package com.priredor.jtemplateapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.priredor.jtemplateapp.mvvm.details.DetailsRoute
import com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeRoute
import com.priredor.jtemplateapp.mvvm.home.HomeRoute
import com.priredor.jtemplateapp.mvvm.settings.SettingsRoute
import com.priredor.jtemplateapp.mvvm.settings.steamsync.SteamSyncRoute

@Composable
fun MainNavHost(
    navController: NavHostController,
    onDrawerOpen: () -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = HomeRoute.completeRoute,
    ) {
        // Only home and settings get onDrawerOpen; the details, biome and sync screens receive
        // just the navigation controller.
        HomeRoute.composable(this, navController, onDrawerOpen)
        SettingsRoute.composable(this, navController, onDrawerOpen)
        DetailsRoute.composable(this, navController)
        DetailsBiomeRoute.composable(this, navController)
        SteamSyncRoute.composable(this, navController)
    }
}
