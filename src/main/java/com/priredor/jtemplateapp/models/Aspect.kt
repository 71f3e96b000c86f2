/*
 * Stores aspects in Room, parsed from JSON; notes is their only field beyond Cell's.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id_aspect becomes the primary key.
 */
@Entity
data class Aspect(
    @PrimaryKey @SerializedName("id_aspect") override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val notes: String?
) : Cell
