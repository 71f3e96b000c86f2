/*
 * Defines a weapon that is both a Room row in "weapons" and a Gson-parsed JSON object, with
 * serialized names mapping snake_case keys onto properties; it fulfils GearMain's id, name, image,
 * description and gear id.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room generates an id when the inserted id is 0, and the details object is stored as extra
 * columns in this table, each name prefixed with "_weapon_details".
 */
@Entity(tableName = "weapons")
data class Weapon(
    @SerializedName("id_weapon")
    @PrimaryKey(autoGenerate = true)
    override val id: Long,
    override val name: String,
    @SerializedName("icon_name")
    override val imageName: String,

    override val description: String?,
    @SerializedName("gear_id")
    override val gearId: Int,
    @SerializedName("short_description")
    val shortDescription: List<String>?,
    @SerializedName("blueprint_location")
    val bluePrintLocation: String?,
    @SerializedName("base_dps")
    val baseDps: String?,
    @SerializedName("scaling_image_name")
    val scalingImageName: String?,
    @SerializedName("details")
    @Embedded(prefix = "_weapon_details")
    val details: WeaponDetails?
) : GearMain
