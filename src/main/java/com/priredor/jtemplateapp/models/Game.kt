package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike Food, description reads the plain "description" key, and the id comes from "id_game".
 */
data class Game(
    @SerializedName("id_game")
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val sources: List<String>?,
    override val location: String?

):PickupMain
