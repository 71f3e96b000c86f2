package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The list orders bosses by tier, then name; subtitle's first line is the card's summary.
 */
@Entity
data class Boss(
    @PrimaryKey @SerializedName("id_boss") override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val tier: Int?,
    val subtitle: List<String?>?
) : Cell
