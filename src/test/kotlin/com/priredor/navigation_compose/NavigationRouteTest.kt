package com.priredor.navigation_compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationRouteTest {

    private class Route(
        override val route: String,
        override val arguments: List<NamedNavArgument> = emptyList(),
    ) : NavigationRoute<RouteNavigator> {
        @Composable
        override fun viewModel(): RouteNavigator = RouteNavigatorImpl

        @Composable
        override fun Content(navigator: RouteNavigator, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) {
        }
    }

    private val home = Route("home")
    private val details = Route(
        "details",
        listOf(
            navArgument("id") { type = NavType.IntType },
            navArgument("tab") { type = NavType.StringType; nullable = true },
        )
    )

    @Test
    fun completeRouteHasRequiredArgumentsInThePathAndOptionalOnesInTheQuery() {
        assertEquals("home", home.completeRoute)
        assertEquals("details/{id}?tab={tab}", details.completeRoute)
    }

    @Test
    fun navigateToWithParametersOpensTheRouteWithTheirValues() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = home.completeRoute) {
                home.composable(this, navController)
                details.composable(this, navController)
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.lifecycleScope.launch {
            RouteNavigatorImpl.navigateTo(details) {
                parameters {
                    parameter("id" to 7)
                    parameter("tab" to "stats") { optional = true }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val entry = navController.currentBackStackEntry!!
        assertEquals(details.completeRoute, entry.destination.route)
        assertEquals(7, entry.arguments!!.getInt("id"))
        assertEquals("stats", entry.arguments!!.getString("tab"))
        assertEquals(listOf(home.completeRoute, details.completeRoute),
            navController.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
