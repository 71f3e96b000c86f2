package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and description are renamed. imageName is read from a JSON key spelled exactly
 * "imageName".
 */
data class Object(
    @SerializedName("id_object")
    override val id: Long,
    @SerializedName("title")
    override val name: String,
    override val imageName: String?,
    @SerializedName("paragraphs")
    override val description: String?
) : Cell
