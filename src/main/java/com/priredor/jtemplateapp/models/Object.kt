/*
 * Room entity that Gson also parses, where the JSON keys id_object, title and paragraphs fill the
 * Cell id, name and description.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * imageName has no SerializedName, so Gson matches it only by its field name.
 */
@Entity
data class Object(
    @SerializedName("id_object")
    @PrimaryKey
    override val id: Long,
    @SerializedName("title")
    override val name: String,
    override val imageName: String?,
    @SerializedName("paragraphs")
    override val description: String?
) : Cell
