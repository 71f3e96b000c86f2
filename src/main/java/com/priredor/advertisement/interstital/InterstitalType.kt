package com.priredor.advertisement.interstital

/**
 * Maps each interstitial choice to the Int handed to Appodeal.initialize.
 */
enum class InterstitalType(internal val type:Int) {
    INTERSTITAL(3),
    SKIPPABLE_VIDEO(128)
}
