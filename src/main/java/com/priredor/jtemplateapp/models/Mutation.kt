/*
 * Describes a mutation as one Room table row and one Gson-parsed JSON object.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * unlockCost is read from "unlock_cost" as a String, not a number, so it keeps whatever text the
 * JSON holds.
 */
@Entity
data class Mutation(
    @SerializedName("id_mutation") @PrimaryKey override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val location: String?,
    @SerializedName("unlock_cost") val unlockCost: String?,
    val details: List<Information>?
): Cell
