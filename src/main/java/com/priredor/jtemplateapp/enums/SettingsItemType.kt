package com.priredor.jtemplateapp.enums

/**
 * The settings items that can be displayed on the screen
 * Has a constructor that accepts an [type].
 */
enum class SettingsItemType(val type: Int) {
    ABOUT(0),
    TERMS(1),
    SUPPORT(2),
    OTHER_APPS(3),
    RATE(4),
    CUSTOMIZE(5),
    BUY(6);

    /**
     * Companion for retrieving [SettingsItemType] by its [type].
     */
    companion object {
        /**
         * Returns null for any type outside 0 to 6 instead of throwing.
         */
        fun fromType(type: Int): SettingsItemType? {
            for (t in values()) {
                if (t.type == type) return t
            }
            return null
        }
    }
}
