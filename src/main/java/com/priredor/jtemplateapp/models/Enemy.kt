/*
 * Describes an enemy that Gson parses from JSON and Room stores as its own table, exposed as a
 * Cell.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Enemy(
    @SerializedName("id_enemy")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    val zones: List<String>?,
    @SerializedName("offensive_attacks")
    val offensiveAttacks: List<String>?,
    @SerializedName("defensive_abilities")
    val defensiveAbilities: String?,
    @SerializedName("is_elite")
    val isElite: String?,
    @SerializedName("cell_drops")
    val cellDrops: String?,
    @SerializedName("blueprint_drops")
    val blueprintDrops: List<String>?,
    @Embedded(prefix = "details_")
    val details: DetailsEnemy?,
) : Cell
