/*
 * Converts List<Information> columns to and from JSON text through the shared gson instance, and a
 * null column reads as an empty list instead of null.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.priredor.extensions.gson
import com.priredor.jtemplateapp.models.Information
import java.lang.reflect.Type

class ListInformationConverter {
    @TypeConverter
    fun fromString(value: String?): List<Information> {
        if (value == null) {
            return emptyList()
        }
        // Capturing List<Information> in an anonymous TypeToken lets Gson see the element type at
        // run time and build Information objects rather than maps.
        val type: Type = object : TypeToken<List<Information?>?>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromList(items: List<Information?>?): String {
        return gson.toJson(items)
    }
}
