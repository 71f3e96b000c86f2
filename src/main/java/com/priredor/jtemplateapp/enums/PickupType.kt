package com.priredor.jtemplateapp.enums

import com.google.gson.annotations.SerializedName

/**
 * The types of [Pickup].
 * Has a constructor that accepts an [id].
 */
enum class PickupType(val id: Int) {
    @SerializedName("food")
    FOOD(1),
    @SerializedName("game")
    GAME(2),
    @SerializedName("key")
    KEY(3),
    @SerializedName("scroll")
    SCROLL(4),
    @SerializedName("other")
    OTHER(5),
    @SerializedName("healing")
    HEALING(6);

    /**
     * Companion for retrieving [PickupType] by its [id].
     */
    companion object {
        fun fromId(id: Int): PickupType {
            // Throws NoSuchElementException when no entry matches; only ids 1 to 6 succeed.
            return PickupType.values().first { it.id == id }
        }
    }
}
