/*
 * Turns each navigation request into a NavigationState and emits it on one shared flow held by a
 * singleton, so whatever collects navigationState performs the navigation. Each override,
 * including onNavigated, ends in the same emit, and route-typed calls keep only route.route.
 */
package com.priredor.navigation_compose

import com.priredor.navigation_compose.builders.NavigationBuilder
import com.priredor.navigation_compose.builders.ParameterBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Implementation of the [RouteNavigator] interface.
 *
 * This object handles navigation events and emits navigation states
 * via a shared flow. It also provides utility methods for various navigation actions.
 */
internal object RouteNavigatorImpl : RouteNavigator {

    /**
     * With no replay and no buffer, emit suspends until current collectors take the state, and a
     * state emitted while nothing collects is dropped.
     */
    private val _navigationState = MutableSharedFlow<NavigationState>()

    override val navigationState: SharedFlow<NavigationState> = _navigationState.asSharedFlow()

    override suspend fun onNavigated(state: NavigationState) {
        _navigationState.emit(state)
    }

    override suspend fun <T : RouteNavigator> popToRoute(
        route: NavigationRoute<T>,
        parameterBuilder: (ParameterBuilder.() -> Unit)?
    ) {
        navigate(NavigationState.PopToRoute(route.route, parameterBuilder))
    }

    override suspend fun navigateUp(parameterBuilder: (ParameterBuilder.() -> Unit)?) {
        navigate(NavigationState.NavigateUp(parameterBuilder))
    }

    override suspend fun <T : RouteNavigator> navigateTo(
        route: NavigationRoute<T>,
        navigationOptions: NavigationBuilder.() -> Unit
    ) {
        // The random default id makes two requests for the same route unequal data objects.
        navigate(NavigationState.NavigateToRoute(route.route, navigationOptions))
    }

    override suspend fun navigateTo(
        route: String,
        navigationOptions: NavigationBuilder.() -> Unit
    ) {
        navigate(NavigationState.NavigateToRoute(route, navigationOptions))
    }

    suspend fun navigate(state: NavigationState) {
        _navigationState.emit(state)
    }
}
