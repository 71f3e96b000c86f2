package com.priredor.navigation_compose.annotations

/**
 * Marks same receiver checking against dsl annotation
 *
 */
@DslMarker
annotation class NavigationMarker
