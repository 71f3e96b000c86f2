/*
 * Stores amulets in Room and reads them from JSON, where SerializedName maps keys such as gear_id
 * onto these properties.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id_amulet is the primary key, so a repeated id refers to one row.
 */
@Entity
data class Amulet(
    @PrimaryKey @SerializedName("id_amulet") override val id: Long,
    override val name: String,
    @SerializedName("icon_name") override val imageName: String?,
    override val description: String?,
    @SerializedName("gear_id") override val gearId: Int
) : GearMain
