/*
 * Stores biomes in Room, parsed from JSON, with the detail blocks their screen shows.
 */
package com.priredor.jtemplateapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * details holds the title/subtitle blocks of the biome's details screen.
 */
@Entity
data class Biome(
    @PrimaryKey @SerializedName("id_biome") override val id: Long,
    override val name: String,
    @SerializedName("image_name") override val imageName: String?,
    override val description: String?,
    val details: List<DetailsBiome>?
) : Cell {
    /**
     * PRISONERS_QUARTERS is built in code with id 1 and no description or details, so it is
     * available without reading the table.
     */
    companion object {
        val PRISONERS_QUARTERS = Biome(1L, "Prisoners Quarters", "prisoners_quarters", null, null)
    }
}
