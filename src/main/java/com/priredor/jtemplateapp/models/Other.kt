/*
 * Room entity that Gson parses into a PickupMain, which carries location, pickupId and sources in
 * addition to the Cell fields.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id is read from the id_object key and is the Room primary key.
 */
@Entity
data class Other(
    @SerializedName("id_object")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val sources: List<String>?,
    override val location: String?
    ): PickupMain
