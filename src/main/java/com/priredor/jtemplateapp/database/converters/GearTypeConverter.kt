/*
 * Stores GearType as its ordinal integer and reads it back by index, with null passing through
 * both ways, so reordering the constants changes what stored rows mean.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.priredor.jtemplateapp.enums.GearType

class GearTypeConverter {
    @TypeConverter
    fun fromType(type: GearType?) = type?.ordinal

    @TypeConverter
    fun fromOrdinal(ordinal: Int?) = ordinal?.let { GearType.entries[it] }
}
