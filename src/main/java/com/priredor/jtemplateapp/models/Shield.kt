/*
 * Holds one shield as a Room row in the "shields" table, and Gson can also fill it from JSON whose
 * snake_case keys are mapped onto the fields by SerializedName. Through GearMain it shares id,
 * name, image, description and gearId with other gear.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns the id on insert when it is 0. The columns of the embedded WeaponDetails get the
 * "_details_shield" prefix, so they stay apart from this table's own columns.
 */
@Entity(tableName = "shields")
data class Shield(
    @SerializedName("id_shield")
    @PrimaryKey(autoGenerate = true)
    override val id: Long,
    override val name: String,
    @SerializedName("icon_name")
    override val imageName: String?,
    override val description: String?,

    @SerializedName("gear_id")
    override val gearId: Int,
    @SerializedName("short_description")
    val shortDescription: List<String>?,
    @SerializedName("blueprint_location")
    val blueprintLocation: String?,
    @SerializedName("block_damage")
    val blockDamage: String?,
    @SerializedName("parry_damage")
    val parryDamage: String?,
    @SerializedName("absorbed_damage")
    val absorbedDamage: String?,
    @Embedded(prefix = "_details_shield")
    val details: WeaponDetails?,
) : GearMain
