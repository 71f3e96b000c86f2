/*
 * Holds a rune as both a Room entity and a Gson target implementing Cell, with JSON keys like
 * id_rune and grants_ability mapped onto Kotlin names.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Without a tableName, Room names the table Rune, and the id is kept exactly as parsed.
 */
@Entity
data class Rune(
    @SerializedName("id_rune")
    @PrimaryKey
    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,
    val biome: String?,
    val location: String?,
    @SerializedName("elite_guardian_or_boss")
    val eliteGuardianOrBoss: String?,
    @SerializedName("grants_ability")
    val grantsAbility: List<String>?,
    @SerializedName("grant_access_to")
    val grantAccessTo: String?
): Cell
