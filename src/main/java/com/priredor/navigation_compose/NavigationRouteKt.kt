/*
 * Reads a required value from a SavedStateHandle, failing loudly when it is missing.
 */
@file:JvmName("NavigationRouteKt")

package com.priredor.navigation_compose

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getOrThrow(key: String): T =
    get<T?>(key) ?: throw IllegalArgumentException("Mandatory argument $key missing in arguments.")
