/*
 * Holds one trap as a Room row in the "traps" table, with JSON keys such as "id_trap" and
 * "base_dps" mapped by Gson. It follows the same GearMain shape as the other gear models.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room generates the id when it is 0 on insert. The embedded DetailsGrenade columns are prefixed
 * "_details_trap", so its fields can't collide with trap columns.
 */
@Entity(tableName = "traps")
data class Trap(
    @SerializedName("id_trap")
    @PrimaryKey(autoGenerate = true)
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,

    @SerializedName("gear_id")
    override val gearId: Int,
    @SerializedName("short_description")
    val shortDescription: List<String>?,
    @SerializedName("blueprint_location")
    val blueprintLocation: String?,
    @SerializedName("base_dps")
    val baseDps: String?,
    @SerializedName("base_cooldown_damage")
    val baseCooldownDamage: String?,
    @SerializedName("scaling_image_name")
    val scalingImageName: String?,
    @Embedded(prefix = "_details_trap")
    val details: DetailsGrenade?,
) : GearMain
