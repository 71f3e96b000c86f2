/*
 * Converts a List<Any> column to and from JSON text with the shared gson instance, and a null
 * column reads as an empty list.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.priredor.extensions.gson
import java.lang.reflect.Type

class ListAnyConverter {
    @TypeConverter
    fun fromString(value: String?): List<Any> {
        if (value == null) {
            return emptyList()
        }
        // Under Gson's default number policy, numbers in a List<Any> come back as Double, so a
        // stored [1,"a"] reads as [1.0, "a"].
        val type: Type = object : TypeToken<List<Any?>?>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromList(items: List<Any?>?): String {
        return gson.toJson(items)
    }
}
