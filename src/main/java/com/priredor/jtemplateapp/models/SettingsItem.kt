package com.priredor.jtemplateapp.models

import com.priredor.jtemplateapp.enums.SettingsItemType

/**
 * One settings entry. Its description is optional, and type holds the SettingsItemType.
 */
data class SettingsItem(
    val id: String,
    val title: String,
    val description: String?,
    val type: SettingsItemType
)
