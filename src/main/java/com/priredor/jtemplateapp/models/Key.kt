/*
 * Describes a key as one Room table row and one Gson-parsed JSON object; only id and name are
 * non-null.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * JSON keys id_key, image_name and pickup_id fill id, imageName and pickupId; id is also the
 * primary key.
 */
@Entity
data class Key(
    @SerializedName("id_key") @PrimaryKey override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    @SerializedName("pickup_id") override val pickupId: Int?,
    override val location: String?,
    override val sources: List<String>?
): PickupMain
