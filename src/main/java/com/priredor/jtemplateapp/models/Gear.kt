package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.priredor.jtemplateapp.enums.GearType

/**
 * A cell of the gear list; it opens the list of its type's gear.
 */
@Entity
data class Gear(
    @PrimaryKey @SerializedName("id_gear") override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val type: GearType
) : Cell
