/*
 * Collects Appodeal test-mode and log-level options in a DSL block; build, visible only inside the
 * module, applies both to Appodeal, converting the log type with toLogLevel.
 */
package com.priredor.advertisement.settings

import com.appodeal.ads.Appodeal
import com.priredor.advertisement.AdvertisementTypes
import com.priredor.advertisement.annotations.AdvertisementDslMarker
import com.priredor.advertisement.extensions.toLogLevel

@AdvertisementDslMarker
class SettingsBuilder {
    var testMode = false
    var logLevel: AdvertisementTypes.LogType = AdvertisementTypes.LogType.VERBOSE

    internal fun build() {
        Appodeal.setTesting(testMode)
        Appodeal.setLogLevel(logLevel.toLogLevel())
    }

}
