package com.priredor.navigation_compose

import com.priredor.navigation_compose.builders.NavigationBuilder
import com.priredor.navigation_compose.builders.ParameterBuilder
import kotlinx.coroutines.flow.Flow

/**
 * Interface for navigating between routes within the app.
 *
 * This interface provides methods for various navigation actions, such as:
 * - Navigating to a specific route with options.
 * - Popping back to a specific route with parameters.
 * - Navigating up to the previous screen.
 *
 * It also exposes a flow of navigation states to observe changes in navigation.
 */
interface RouteNavigator {

    /**
     * A flow emitting navigation states.
     */
    val navigationState: Flow<NavigationState>

    /**
     * Publishes the given state unchanged on navigationState. The helpers below each build a new
     * state with a fresh random id, but this keeps whatever id the caller's state already has. So
     * a state such as Idle, or an earlier event, can be passed on as it is. It suspends for as
     * long as the emit does.
     */
    suspend fun onNavigated(state: NavigationState)

    /**
     * Navigates to a specific route with optional configuration.
     *
     * @param route The destination route, represented as a [NavigationRoute] object.
     * @param navigationOptions A lambda to customize navigation behavior (e.g., launch options).
     */
    suspend fun <T : RouteNavigator> navigateTo(
        route: NavigationRoute<T>,
        navigationOptions: NavigationBuilder.() -> Unit = {}
    )

    /**
     * Navigates to a specific route with optional configuration.
     *
     * @param route The destination route, represented as a String
     * @param navigationOptions A lambda to customize navigation behavior (e.g., launch options).
     */
    suspend fun navigateTo(
        route: String,
        navigationOptions: NavigationBuilder.() -> Unit = {}
    )

    /**
     * Pops back to a specific route, optionally modifying parameters.
     *
     * @param route The route to pop back to, represented as a [NavigationRoute].
     * @param parameterBuilder A lambda to add or modify parameters for the target route.
     */
    suspend fun <T : RouteNavigator> popToRoute(
        route: NavigationRoute<T>,
        parameterBuilder: (ParameterBuilder.() -> Unit)? = null
    )

    /**
     * Navigates up to the previous screen in the navigation stack.
     *
     * @param parameterBuilder A lambda to add or modify parameters for the target screen.
     */
    suspend fun navigateUp(parameterBuilder: (ParameterBuilder.() -> Unit)? = null)
}
