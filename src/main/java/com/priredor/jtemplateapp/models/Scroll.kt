/*
 * Describes a scroll for Room storage and Gson parsing as a PickupMain, where the JSON effect key
 * fills description.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id_scroll becomes the primary key as given, because autoGenerate is off.
 */
@Entity
data class Scroll(
    @SerializedName("id_scroll")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    @SerializedName("effect")
    override val description: String?,
    override val sources: List<String>?,
    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val location: String?
): PickupMain
