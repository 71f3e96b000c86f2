package com.priredor.communication.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * A Gson that reads and writes dates in this format.
 */
fun createGson(dateFormat: String): Gson = GsonBuilder().setDateFormat(dateFormat).create()

fun Any.toJson(dateFormat: String): String = createGson(dateFormat).toJson(this)

/**
 * The parameters as one JSON object, a member a key; of repeated keys the last value stays.
 */
fun List<Pair<String, Any>>.toJson(dateFormat: String): String = toMap().toJson(dateFormat)
