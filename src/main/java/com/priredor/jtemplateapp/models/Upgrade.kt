/*
 * Holds one upgrade, its cell cost and its requirements, as a Cell-typed Room row.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * No tableName is given, so Room names the table after the class. The id is not generated, so each
 * upgrade must carry its own "upgrade_id".
 */
@Entity
data class Upgrade(

    @SerializedName("upgrade_id")

    @PrimaryKey

    override val id: Long,
    override val name: String,
    @SerializedName("image_name")
    override val imageName: String?,
    override val description: String?,

    @SerializedName("cell_cost")
    val cellCost: String?,
    val requirements: String?,
    val notes: String?,
) : Cell {
}
