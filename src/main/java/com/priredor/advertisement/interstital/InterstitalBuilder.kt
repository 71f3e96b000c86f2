/*
 * Initializes the Appodeal SDK for the activity with the ad key stored by SharedPreferencesManager
 * and the chosen interstitial type, so the key must be saved before build is called.
 */
package com.priredor.advertisement.interstital

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.priredor.advertisement.annotations.AdvertisementDslMarker
import com.priredor.advertisement.helpers.SharedPreferencesManager

@AdvertisementDslMarker
class InterstitalBuilder() {

    var delay = 0L

    var type: InterstitalType = InterstitalType.INTERSTITAL

    var maxClicks = 20

    internal fun build(activity: Activity) {
        // A missing key stops initialization with an IllegalStateException, which also keeps the
        // non-null assertion below from failing.
        if (SharedPreferencesManager.getKey(activity) == null)
            throw java.lang.IllegalStateException("You must add a key before initiate!")
        Appodeal.initialize(
            activity,
            SharedPreferencesManager.getKey(activity)!!,
            type.type,
            object : ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                }
            })
    }

}
