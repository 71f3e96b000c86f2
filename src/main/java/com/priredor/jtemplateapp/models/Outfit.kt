/*
 * Room entity that Gson parses for an outfit: the Cell fields plus location, difficulty, cell
 * cost, reference and an in-game image name.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every extra field, including cellCost, is a nullable String, so callers must handle both null
 * and any parsing of the text.
 */
@Entity
data class Outfit(
    @SerializedName("id_outfit")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    val location: String?,
    @SerializedName("difficulty_required")
    val difficultyRequired: String?,
    @SerializedName("cell_cost")
    val cellCost: String?,
    val reference: String?,
    @SerializedName("in_game_appearance_image")
    val inGameImage: String?
    ) : Cell
