/*
 * Stores SettingsItemType as its own type integer rather than its ordinal, and reads it back
 * through SettingsItemType.fromType.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.priredor.jtemplateapp.enums.SettingsItemType

class SettingsTypeConverter {
    @TypeConverter
    fun fromType(type: SettingsItemType) = type.type

    @TypeConverter
    fun fromIntType(type: Int) = SettingsItemType.fromType(type)
}
