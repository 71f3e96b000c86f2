/*
 * Builds a screen's route pattern from its declared arguments, registers the screen in a Compose
 * navigation graph, and carries out the navigation requests that the screen's navigator emits.
 * composable() gets the navigator from viewModel() and collects its navigationState. Each new
 * state value relaunches an effect that calls updateNavigationState. That function navigates, pops
 * or goes up on the NavHostController. After NavigateToRoute and PopToRoute it reports Idle back
 * through onNavigated. getNamedArgumentsPath and createPath sort arguments the same way: required
 * values become path segments and optional ones become query pairs. This keeps built paths
 * matching the registered pattern.
 */
package com.priredor.navigation_compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.priredor.navigation_compose.builders.NavigationBuilder
import com.priredor.navigation_compose.builders.ParameterBuilder

/**
 * T is the navigator type: viewModel() returns it, Content receives it, and it must expose
 * navigationState and onNavigated.
 */
interface NavigationRoute<T : RouteNavigator> {
    val route: String
    val arguments: List<NamedNavArgument>
        get() = emptyList()

    // Route pattern including the placeholders of all declared arguments
    val completeRoute: String
        get() = route + getNamedArgumentsPath()

    @Composable
    fun viewModel(): T

    @Composable
    fun Content(navigator: T, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle)

    fun composable(
        builder: NavGraphBuilder,
        navHostController: NavHostController,
        onDrawerOpen: () -> Unit = {},
    ) {
        // This is the same pattern as completeRoute, and every path createPath builds at runtime
        // must match it.
        val route = route + getNamedArgumentsPath()
        builder.composable(route = route, arguments = arguments) { entry ->
            val navigator = viewModel()
            // Idle is the value used before the flow emits, so the first composition triggers no
            // navigation.
            val state = navigator.navigationState.collectAsState(NavigationState.Idle)
            // The effect reruns only when the state value changes, so the navigator must return to
            // Idle before it can repeat an identical request.
            LaunchedEffect(key1 = state.value) {
                Log.d("Nav", "${this@NavigationRoute} updateNavigationState to ${state.value}")
                updateNavigationState(
                    navHostController,
                    state.value,
                    navigator::onNavigated
                )
            }
            // The entry's SavedStateHandle is where PopToRoute and NavigateUp deliver result
            // parameters to this screen.
            Content(navigator, onDrawerOpen, entry.savedStateHandle)
        }
    }

    private fun getNamedArgumentsPath(): String {
        if (arguments.isEmpty()) return ""
        val mandatoryPathParams = mutableListOf<NamedNavArgument>()
        val optionalQueryParams = mutableListOf<NamedNavArgument>()
        arguments.forEach { arg ->
            if (arg.argument.isNullable || arg.argument.isDefaultValuePresent) {
                optionalQueryParams.add(arg)
            } else {
                mandatoryPathParams.add(arg)
            }
        }
        val mandatoryPathPart = mandatoryPathParams.map { arg ->
            "{${arg.name}}"
        }
        val optionalQueryPart = optionalQueryParams.map { arg ->
            "${arg.name}={${arg.name}}"
        }
        // Path segments always come before the query. For example, a non-null id and a nullable
        // filter give "/{id}?filter={filter}".
        return when {
            mandatoryPathPart.isNotEmpty() && optionalQueryPart.isNotEmpty() -> "/${mandatoryPathPart.joinToString("/")}?${
                optionalQueryPart.joinToString("&")
            }"

            mandatoryPathPart.isNotEmpty() -> "/${mandatoryPathPart.joinToString("/")}"
            optionalQueryPart.isNotEmpty() -> "?${optionalQueryPart.joinToString("&")}"
            else -> ""
        }
    }

    private fun createPath(parameters: List<Parameter>): String {
        if (parameters.isEmpty()) return ""
        val mandatoryPathParams = mutableListOf<Parameter>()
        val optionalQueryParams = mutableListOf<Parameter>()
        parameters.forEach { parameter ->
            if (parameter.value != null) {
                if (parameter.optional) {
                    optionalQueryParams.add(parameter)
                } else {
                    mandatoryPathParams.add(parameter)
                }
            }
        }
        val mandatoryPathPart = mandatoryPathParams.map { parameter ->
            parameter.value
        }
        val optionalQueryPart = optionalQueryParams.map { parameter ->
            "${parameter.name}=${parameter.value}"
        }
        // For example, a mandatory id of 5 and an optional filter of "red" give "/5?filter=red";
        // with a null filter the result is "/5".
        return when {
            mandatoryPathPart.isNotEmpty() && optionalQueryPart.isNotEmpty() -> "/${mandatoryPathPart.joinToString("/")}?${
                optionalQueryPart.joinToString("&")
            }"

            mandatoryPathPart.isNotEmpty() -> "/${mandatoryPathPart.joinToString("/")}"
            optionalQueryPart.isNotEmpty() -> "?${optionalQueryPart.joinToString("&")}"
            else -> ""
        }
    }


    private suspend fun updateNavigationState(
        controller: NavHostController,
        state: NavigationState,
        onNavigated: suspend (NavigationState) -> Unit,
    ) {
        when (state) {
            is NavigationState.NavigateToRoute -> {
                val navigationBuilder = NavigationBuilder().apply(state.navigationBuilder)
                val params = navigationBuilder.parameterBuilder?.build()
                // When no parameters were configured, parameterBuilder is null and the route is
                // used unchanged.
                val parameters = params ?: emptyList()
                val navigationPath = state.route + createPath(parameters)
                // The start destination is looked up before navigating, so popToFirstDestination
                // clears the stack back to the graph's start destination.
                val startDestination = controller.graph.findStartDestination()
                controller.navigate(navigationPath) {
                    // popTo takes precedence over popToFirstDestination. When neither is set,
                    // launchSingleTop and restoreState are not applied either.
                    if (navigationBuilder.optionsBuilder.popTo != null) {
                        popUpTo(navigationBuilder.optionsBuilder.popTo!!) {
                            inclusive = navigationBuilder.optionsBuilder.inclusive
                            saveState = navigationBuilder.optionsBuilder.saveState
                        }
                        launchSingleTop = navigationBuilder.optionsBuilder.launchSingleTop
                        restoreState = navigationBuilder.optionsBuilder.restoreState
                    } else if (navigationBuilder.optionsBuilder.popToFirstDestination) {
                        popUpTo(startDestination.id) {
                            inclusive = navigationBuilder.optionsBuilder.inclusive
                            saveState = navigationBuilder.optionsBuilder.saveState
                        }
                        launchSingleTop = navigationBuilder.optionsBuilder.launchSingleTop
                        restoreState = navigationBuilder.optionsBuilder.restoreState
                    }
                }
                // Reported only after navigate() returns: the navigator's state goes back to Idle.
                onNavigated(NavigationState.Idle)
            }

            is NavigationState.PopToRoute -> {
                // inclusive is false, so the target route stays on top after popping, and the
                // parameters are written into it, as NavigateUp writes them into the previous entry.
                val popped = controller.popBackStack(
                    state.staticRoute,
                    inclusive = false,
                )
                // Parameters are written only when the route was found on the back stack and
                // popped to. Otherwise nothing is written.
                if (popped) state.parameterBuilder?.let {
                    ParameterBuilder().apply(it).build().forEach { parameter ->
                        controller.currentBackStackEntry?.savedStateHandle?.set(parameter.name, parameter.value)
                    }
                }
                onNavigated(NavigationState.Idle)
            }

            is NavigationState.NavigateUp -> {
                // Parameters go into the previous entry before navigateUp, so that entry already
                // holds them when it becomes current.
                state.parameterBuilder?.let {
                    val parameterBuilder = ParameterBuilder().apply(it)
                    val parameters = parameterBuilder.build()
                    parameters.forEach { parameter ->
                        controller.previousBackStackEntry?.savedStateHandle?.set(
                            parameter.name,
                            parameter.value,
                        )
                    }
                }
                controller.navigateUp()
            }

            is NavigationState.Idle -> {
                // Nothing to do while idle
            }
        }
    }
}
