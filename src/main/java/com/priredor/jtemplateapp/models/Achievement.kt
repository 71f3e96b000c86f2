package com.priredor.jtemplateapp.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.priredor.jtemplateapp.R

/**
 * The list's order (by id) is the order the player's synced achievements are matched in. complete
 * is the column the DAO's SQL sets; only gold achievements show a trophy.
 */
@Entity
data class Achievement(
    @PrimaryKey @SerializedName("id_achievement") override val id: Long = 0,
    override val name: String,
    @SerializedName("image_name") override val imageName: String? = null,
    override val description: String? = null,
    @SerializedName("image_resource_url") val imageResourceUrl: String? = null,
    val hint: String? = null,
    val screenState: ScreenState? = null,
    @SerializedName("gamer_score") val gamerScore: Int? = null,
    @SerializedName("is_gold") val isGold: Boolean = false,
    @ColumnInfo(name = "complete") val isComplete: Boolean = false,
) : Cell {
    val trophyImageResource: Int?
        get() = if (isGold) R.drawable.ic_gold else null
}
