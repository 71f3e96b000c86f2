/*
 * Maps the library's log setting onto Appodeal's log level, one level per LogType.
 */
package com.priredor.advertisement.extensions

import com.appodeal.ads.utils.Log
import com.priredor.advertisement.AdvertisementTypes

fun AdvertisementTypes.LogType.toLogLevel(): Log.LogLevel {
    // This when has no else branch, so adding a LogType constant breaks compilation until it is
    // mapped.
    return when (this) {
        AdvertisementTypes.LogType.NONE -> Log.LogLevel.none
        AdvertisementTypes.LogType.DEBUG -> Log.LogLevel.debug
        AdvertisementTypes.LogType.VERBOSE -> Log.LogLevel.verbose
    }
}
