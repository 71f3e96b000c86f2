package com.priredor.advertisement.extensions

import android.content.SharedPreferences

fun SharedPreferences.setCounter(counter: Int) {
    // apply writes to disk later, but the next getInt already sees the new value.
    edit().putInt("ads_counter", counter).apply()
}

fun SharedPreferences.getCounterPlusOne() : Int {
    return getInt("ads_counter", 0) + 1
}

/**
 * Counts a click; returns true and resets the counter once it exceeds [maxClicks].
 */
fun SharedPreferences.shouldShowInterstitial(maxClicks: Int): Boolean {
    val valueAdded = getCounterPlusOne()
    // With maxClicks 3 the stored count goes 1, 2, 3; the fourth call sees 4, resets to 0 and
    // returns true, so one in every maxClicks + 1 calls.
    return if (valueAdded > maxClicks) {
        setCounter(0)
        true
    } else {
        setCounter(getCounterPlusOne())
        false
    }
}
