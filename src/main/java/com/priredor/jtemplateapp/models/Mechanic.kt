package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Like Lore, imageName here is read from the JSON key "imageName", not "image_name".
 */
@Entity
data class Mechanic(
    @SerializedName("id_mechanic") @PrimaryKey override val id: Long,
    override val name: String,
    override val imageName: String?,
    // The JSON "desc" holds the short text, "description" the full paragraph list
    @SerializedName("desc") override val description: String?,
    @SerializedName("description") val fullDescription: List<String>?
): Cell
