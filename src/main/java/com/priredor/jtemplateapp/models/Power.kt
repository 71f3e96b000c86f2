/*
 * Describes a power that Room stores in the table powers and Gson fills from JSON, mapping
 * snake_case keys such as id_power and gear_id onto GearMain's properties and the power-specific
 * fields.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate, Room assigns the key when id is 0 on insert, and the columns of details get
 * the _details_power prefix.
 */
@Entity(tableName = "powers")
data class Power(
    @SerializedName("id_power")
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
    @SerializedName("base_damage")
    val baseDamage: String?,
    @SerializedName("base_cooldown_damage_time")
    val baseCooldownDamageTime: String?,
    @Embedded(prefix = "_details_power")
    val details: DetailsGrenade?
): GearMain
