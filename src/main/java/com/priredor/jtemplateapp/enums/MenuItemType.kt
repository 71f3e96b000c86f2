/*
 * Identifies each drawer menu entry. Gson maps each constant to and from the lowercase string in
 * its SerializedName annotation, so JSON must carry those exact strings.
 */
package com.priredor.jtemplateapp.enums

import com.google.gson.annotations.SerializedName

/**
 * Enum used to identify a [DrawerItem].
 */
enum class MenuItemType {
    @SerializedName("search")
    SEARCH,
    @SerializedName("gear")
    GEAR,
    @SerializedName("biome")
    BIOME,
    @SerializedName("enemy")
    ENEMY,
    @SerializedName("boss")
    BOSS,
    @SerializedName("mutation")
    MUTATION,
    @SerializedName("rune")
    RUNE,
    @SerializedName("mechanic")
    MECHANIC,
    @SerializedName("npc")
    NPC,
    @SerializedName("pickup")
    PICKUP,
    @SerializedName("outfit")
    OUTFIT,
    @SerializedName("achievement")
    ACHIEVEMENT,
    @SerializedName("lore")
    LORE,
    @SerializedName("object")
    OBJECT,
    /**
     * Gson reads and writes the singular "aspect" here, not the plural constant name ASPECTS.
     */
    @SerializedName("aspect")
    ASPECTS,
    @SerializedName("upgrade")
    UPGRADES,
    @SerializedName("settings")
    SETTINGS
}
