/*
 * Maps PickupType to its ordinal and back, with null passing through. For example, ordinal 0 reads
 * as the first declared constant.
 */
package com.priredor.jtemplateapp.database.converters

import androidx.room.TypeConverter
import com.priredor.jtemplateapp.enums.PickupType

class PickupTypeConverter {
    @TypeConverter
    fun fromType(type: PickupType?) = type?.ordinal

    @TypeConverter
    fun fromOrdinal(ordinal: Int?) = ordinal?.let { PickupType.entries[it] }
}
