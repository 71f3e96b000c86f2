package com.priredor.ui_compose.annotations

/**
 * Marks same receiver checking against dsl annotation
 *
 */
@DslMarker
annotation class UIBuilderMarker
