/*
 * Holds one healing pickup, which Gson fills from JSON and Room stores, keyed by the id read from
 * id_healing.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The pickup fields come first here, so positional constructor calls must follow this order.
 */
@Entity
data class Healing(

    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val sources: List<String>?,
    override val location: String?,
    @SerializedName("id_healing")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?
):PickupMain
