/*
 * Stores one settings row keyed by a string id, with its kind given by SettingsItemType.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.priredor.jtemplateapp.enums.SettingsItemType

@Entity
data class SettingsItem(
    @PrimaryKey val id: String,
    val title: String,
    val description: String?,
    val type: SettingsItemType
)
