/*
 * Describes an NPC as one Room table row and one Gson-parsed JSON object.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room stores the fields of details as extra columns in this table, each prefixed "details_",
 * rather than in a table of their own.
 */
@Entity
data class NPC(
    @SerializedName("id_npc") @PrimaryKey override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val info: String?,
    val location: String?,
    @Embedded(prefix = "details_") val details: Details?
): Cell
