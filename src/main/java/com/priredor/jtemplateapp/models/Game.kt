package com.priredor.jtemplateapp.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Unlike Food, description reads the plain "description" key, and the id comes from "id_game".
 * The name is stored in the column game, which the search matches along with prompt and nickname.
 */
@Entity
data class Game(
    @SerializedName("id_game")
    @PrimaryKey
    override val id: Long,
    @ColumnInfo(name = "game")
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    @SerializedName("pickup_id")
    override val pickupId: Int?,
    override val sources: List<String>?,
    override val location: String?,
    val prompt: String?,
    val nickname: String?
):PickupMain
