/*
 * Holds the nested "details" block of a weapon's JSON and is stored as columns inside the weapons
 * table rather than as a table of its own.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON stay null; stats such as price, drop
 * chance and hit damage are typed as strings, and the first to fourth and extra hit properties
 * drop the "base" prefix that their JSON keys carry.
 */
data class WeaponDetails(
    @SerializedName("internalname")
    val internalName: String?,
    val type: String?,
    val scaling: String?,
    @SerializedName("comborate")
    val comboRate: String?,
    @SerializedName("baseprice")
    val basePrice: String?,
    @SerializedName("baseblockdamage")
    val baseBlockDamage: String?,
    @SerializedName("baseabsorbeddamage")
    val baseAbsorbedDamage: String?,
    @SerializedName("basebonushit")
    val baseBonusHit: String?,
    @SerializedName("basefirsthit")
    val firstHit: String?,
    @SerializedName("basesecondhit")
    val secondHit: String?,
    @SerializedName("basethirdhit")
    val thirdHit: String?,
    @SerializedName("basefourthhit")
    val fourthHit: String?,
    @SerializedName("baseextrahit")
    val extraHit: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("dropchance")
    val dropChance: String?,
    @SerializedName("unlockcost")
    val unlockCost: String?,
    @SerializedName("basecombodamage")
    val baseComboDamage: String?,
    val description: List<String>?,
    val information: List<Information>?
)
