package com.priredor.extensions

import com.google.gson.Gson

/**
 * The one Gson instance that the app's converters share.
 */
val gson = Gson()
