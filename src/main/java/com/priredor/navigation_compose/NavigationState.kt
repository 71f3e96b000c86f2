package com.priredor.navigation_compose

import com.priredor.navigation_compose.builders.NavigationBuilder
import com.priredor.navigation_compose.builders.ParameterBuilder
import java.util.UUID

/**
 * Represents the state of navigation within the app.
 *
 * This sealed class models different navigation actions:
 * - `Idle`: Indicates no active navigation action.
 * - `NavigateToRoute`: Represents a navigation to a specific route with custom navigation options
 *   and an optional unique identifier for tracking.
 * - `PopToRoute`: Represents navigating back to a route with optional parameters,
 *   including an optional unique identifier for tracking.
 * - `NavigateUp`: Represents navigating up in the navigation stack, with optional parameters
 *   and a unique identifier.
 */
sealed class NavigationState {
    /**
     * Represents the idle state, indicating no navigation action is taking place.
     */
    object Idle : NavigationState()

    /**
     * Represents a state where the app is navigating to a specific route.
     *
     * @property route The destination route.
     * @property navigationBuilder A lambda function for customizing navigation options.
     * @property id A unique identifier for this navigation event (defaults to a random UUID).
     */
    data class NavigateToRoute(
        val route: String,
        val navigationBuilder: NavigationBuilder.() -> Unit,
        val id: String = UUID.randomUUID().toString()
    ) : NavigationState()

    /**
     * Represents a state where the app is navigating back to a specific route.
     *
     * @property staticRoute The route to pop back to.
     * @property parameterBuilder An optional lambda function for adding custom parameters.
     * @property id A unique identifier for this navigation event (defaults to a random UUID).
     */
    data class PopToRoute(
        val staticRoute: String,
        val parameterBuilder: (ParameterBuilder.() -> Unit)? = null,
        val id: String = UUID.randomUUID().toString()
    ) : NavigationState()

    /**
     * Represents a state where the app is navigating up in the navigation stack.
     *
     * @property parameterBuilder An optional lambda function for adding custom parameters.
     * @property id A unique identifier for this navigation event (defaults to a random UUID).
     */
    data class NavigateUp(
        val parameterBuilder: (ParameterBuilder.() -> Unit)? = null,
        val id: String = UUID.randomUUID().toString()
    ) : NavigationState()
}
