package com.priredor.jtemplateapp.enums

import com.google.gson.annotations.SerializedName

/**
 * The types of [Gear].
 * Has a constructor that accepts an [id].
 */
enum class GearType(val id: Int) {
    @SerializedName("amulet")
    AMULET(1),
    @SerializedName("grenade")
    GRENADE(2),
    @SerializedName("weapon")
    WEAPON(3),
    @SerializedName("shield")
    SHIELD(4),
    @SerializedName("power")
    POWER(5),
    @SerializedName("trap")
    TRAP(6);

    /**
     * Companion for retrieving [GearType] by its [id].
     */
    companion object {
        fun fromId(id: Int): GearType {
            // Throws NoSuchElementException when no entry matches; only ids 1 to 6 succeed.
            return values().first { it.id == id }
        }
    }
}
