package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.priredor.jtemplateapp.enums.MenuItemType

/**
 * icon is read from "image_name". selectable is an Int, not a Boolean. textColorHex keeps its
 * property name as the JSON key, as does itemOrder, the menu's order.
 */
@Entity
data class NavigationItem(
    @PrimaryKey val id: Int,
    @SerializedName("image_name")
    val icon: String?,
    val title: String,
    val type: MenuItemType,
    val selectable: Int?,
    val textColorHex: String?,
    val itemOrder: Int
)
