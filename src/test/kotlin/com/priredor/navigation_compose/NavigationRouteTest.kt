/*
 * Tests the navigation library's routes and its shared navigator. A minimal Route class with an
 * empty Content returns the singleton navigator as its view model, so only route building and
 * navigation are exercised. One test checks completeRoute strings without any UI. Two tests host
 * home and details in a NavHost, drive RouteNavigatorImpl from the activity's lifecycle scope and
 * inspect the back stack after idling the looper. The last test checks that two NavigationBuilders
 * built alike count as one in a hash set.
 */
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
import com.priredor.navigation_compose.builders.NavigationBuilder
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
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
    /**
     * id is a required Int and tab a nullable String, which decides where each goes in
     * completeRoute.
     */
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
        // A required argument becomes a {placeholder} path segment, and a nullable one a
        // ?name={name} query pair.
        assertEquals("details/{id}?tab={tab}", details.completeRoute)
    }

    /**
     * Set up only in show(), so the test of completeRoute alone never creates the activity. close
     * uses navController's initialization to tell whether show ran.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    private val activity get() = controller.get()
    private lateinit var navController: NavHostController

    private fun show() {
        controller.setup()
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = home.completeRoute) {
                home.composable(this, navController)
                details.composable(this, navController)
            }
        }
        // One second of looper time lets the NavHost compose its start destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // The shared navigator must keep no collector of this test's screens for the next test.
    @After
    fun close() {
        if (::navController.isInitialized) controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun navigateToWithParametersOpensTheRouteWithTheirValues() {
        show()
        // navigateTo suspends, so it is launched in the activity's lifecycleScope on the main
        // thread, and the idle below runs it.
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
        // Home stays under details, so navigateTo pushes rather than replaces. mapNotNull drops
        // back-stack entries that have no route.
        assertEquals(listOf(home.completeRoute, details.completeRoute),
            navController.currentBackStack.value.mapNotNull { it.destination.route })
    }

    @Test
    fun popToRouteHandsItsParametersToThatRouteAndTheStateGoesBackToIdle() {
        show()
        val states = mutableListOf<NavigationState>()
        // The collector starts before the navigation, so states keeps every emission up to the
        // final Idle.
        activity.lifecycleScope.launch { RouteNavigatorImpl.navigationState.collect { states += it } }
        activity.lifecycleScope.launch { RouteNavigatorImpl.navigateTo(details) { parameters { parameter("id" to 7) } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(NavigationState.Idle, states.last())

        activity.lifecycleScope.launch { RouteNavigatorImpl.popToRoute(home) { parameter("picked" to 3) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val entry = navController.currentBackStackEntry!!
        assertEquals(home.completeRoute, entry.destination.route)
        // The popped-to entry receives the parameter in its savedStateHandle, not in its
        // arguments.
        assertEquals(3, entry.savedStateHandle.get<Int>("picked"))
        assertEquals(NavigationState.Idle, states.last())
    }

    @Test
    fun equalBuildersHashAlike() {
        fun builder() = NavigationBuilder().apply {
            options { popToFirstDestination = true }
            parameters { parameter("id" to 7) { optional = true } }
        }
        // The set has one element only if the two builders are equal and their hash codes agree.
        assertEquals(1, hashSetOf(builder(), builder()).size)
    }
}
