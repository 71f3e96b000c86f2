/*
 * Describes a lore entry as one Room table row and one Gson-parsed JSON object.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only id is renamed, from "id_lore"; imageName has no annotation, so its JSON key is "imageName".
 */
@Entity
data class Lore(
    @SerializedName("id_lore") @PrimaryKey override val id: Long,
    override val name: String,
    override val imageName: String?,
    override val description: String?,
    val references: List<String>?
): Cell
