/*
 * Room entity that Gson parses for a pickup, with its id read from the id_pickup key.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.priredor.jtemplateapp.enums.PickupType

/**
 * type holds an optional PickupType enum value.
 */
@Entity
data class Pickup(
    @SerializedName("id_pickup")
    @PrimaryKey
    override  val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    val type: PickupType?
) : Cell
