/*
 * Holds grenade stats, all kept as nullable strings, plus description lines and Information
 * entries; Gson maps the lowercase JSON keys through SerializedName.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class DetailsGrenade(
    @SerializedName("internalname") val internalName: String?,
    val type: String?,
    val scaling: String?,
    @SerializedName("comborate") val comboRate: String?,
    @SerializedName("recharge") val recharge: String?,
    @SerializedName("basedps") val baseDps: String?,
    @SerializedName("basehit") val baseHit: String?,
    val location: String?,
    @SerializedName("dropchance") val dropChance: String?,
    @SerializedName("unlockcost") val unlockCost: String?,
    @SerializedName("ao_eduration") val aoeDuration: String?,
    @SerializedName("base_do_tdps") val baseDotDps: String?,
    @SerializedName("basetraphealth") val baseTrapHealth: String?,
    val description: List<String>?,
    val information: List<Information>?
)
