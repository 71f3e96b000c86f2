package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The nested details object is flattened into this row's columns, each prefixed with details_, so
 * it is not stored in a separate table.
 */
@Entity(tableName = "grenades")
data class Grenade(
    @SerializedName("id_grenade")
    @PrimaryKey(autoGenerate = true)
    override val id: Long,
    override val name: String,
    @SerializedName("icon_name")
    override val imageName: String?,
    override val description: String?,
    @SerializedName("gear_id")
    override val gearId:Int,
    @SerializedName("short_description")
    val shortDescription: List<String>?,
    @SerializedName("blueprint_location")
    val bluePrintLocation: String?,
    @SerializedName("base_damage")
    val baseDamage: String?,
    @SerializedName("base_cooldown_damage_time")
    val baseCooldownDamageTime: String?,
    @SerializedName("base_damage_reduction")
    val baseDamageReduction: String?,
    @SerializedName("scaling_image_name")
    val scalingImageName: String?,
    @SerializedName("details")
    @Embedded(prefix = "details_")
    val details: DetailsGrenade?
):GearMain
