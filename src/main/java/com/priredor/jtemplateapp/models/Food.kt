/*
 * Holds one food pickup, which Gson fills from JSON and Room stores in a table named after the
 * class, keyed by the id read from id_food.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The description field is filled from the diet_settings JSON key, not from a key named
 * description.
 */
@Entity
data class Food(
    @SerializedName("id_food")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    @SerializedName("diet_settings")
    override val description: String?,
    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val sources: List<String>?,
    override val location: String?
    ) : PickupMain
