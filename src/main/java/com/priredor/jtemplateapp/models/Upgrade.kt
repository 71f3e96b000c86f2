package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

/**
 * Implements Cell rather than GearMain and has no gearId field; id is read from "upgrade_id".
 */
data class Upgrade(

    @SerializedName("upgrade_id")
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
