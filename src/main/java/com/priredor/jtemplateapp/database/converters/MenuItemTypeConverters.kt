/*
 * Stores MenuItemType as its ordinal integer. Reading indexes entries, so an ordinal past the last
 * constant throws IndexOutOfBoundsException.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.priredor.jtemplateapp.enums.MenuItemType

class MenuItemTypeConverters {
    @TypeConverter
    fun fromType(type: MenuItemType?) = type?.ordinal

    @TypeConverter
    fun fromOrdinal(ordinal: Int?) = ordinal?.let { MenuItemType.entries[it] }
}
