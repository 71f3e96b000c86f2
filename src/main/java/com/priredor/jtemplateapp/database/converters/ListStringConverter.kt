/*
 * Converts List<String> columns to and from a JSON array in text. For example, ["a", "b"] is
 * stored as ["a","b"] and parsed back, while a null column reads as an empty list.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.priredor.extensions.gson
import java.lang.reflect.Type

class ListStringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String> {
        if (value == null) {
            return emptyList()
        }
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromList(items: List<String?>?): String {
        return gson.toJson(items)
    }
}
