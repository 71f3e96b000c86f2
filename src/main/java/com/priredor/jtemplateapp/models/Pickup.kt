package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName
import com.priredor.jtemplateapp.enums.PickupType

/**
 * Gson maps a type string that matches no PickupType constant to null rather than failing.
 */
data class Pickup(
    @SerializedName("id_pickup")
    override  val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    val type: PickupType?
) : Cell
