package com.priredor.analytics.annotations

/**
 * DSL marker that keeps outer receivers from being used implicitly in nested blocks.
 */
@DslMarker
annotation class AnalyticsDSL
