/*
 * Serializes a Screen to JSON and parses it back with Gson.
 */
package com.priredor.advertisement.extensions

import com.google.gson.Gson
import com.priredor.advertisement.models.Screen

fun Screen.toJson(): String = Gson().toJson(this)

fun String.toScreen(): Screen = Gson().fromJson(this, Screen::class.java)
