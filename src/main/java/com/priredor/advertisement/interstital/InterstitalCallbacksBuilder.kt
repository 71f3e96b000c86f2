/*
 * Collects optional lambdas for interstitial events and, on build, registers one Appodeal
 * InterstitialCallbacks object that forwards each event to the matching lambda. Each lambda is
 * read when its event fires, not when build runs, so reassigning a property after build still
 * changes what is called.
 */
package com.priredor.advertisement.interstital

import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import com.priredor.advertisement.annotations.AdvertisementDslMarker

@AdvertisementDslMarker
class InterstitalCallbacksBuilder {
    /**
     * Receives the isPrecache flag that Appodeal passes with the load event.
     */
    var onInterstitialLoaded: ((isPrecache: Boolean) -> Unit)? = null
    var onInterstitialFailedToLoad: (() -> Unit)? = null
    var onInterstitialShown: (() -> Unit)? = null
    var onInterstitialShowFailed: (() -> Unit)? = null
    var onInterstitialClicked: (() -> Unit)? = null
    var onInterstitialClosed: (() -> Unit)? = null
    var onInterstitialExpired: (() -> Unit)? = null


    internal fun build() {
        // The safe calls below make any event whose lambda is still null do nothing.
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialLoaded(isPrecache: Boolean) {
                onInterstitialLoaded?.invoke(isPrecache)
            }

            override fun onInterstitialFailedToLoad() {
                onInterstitialFailedToLoad?.invoke()
            }

            override fun onInterstitialShown() {
                onInterstitialShown?.invoke()
            }

            override fun onInterstitialShowFailed() {
                onInterstitialShowFailed?.invoke()
            }

            override fun onInterstitialClicked() {
                onInterstitialClicked?.invoke()
            }

            override fun onInterstitialClosed() {
                onInterstitialClosed?.invoke()
            }

            override fun onInterstitialExpired() {
                onInterstitialExpired?.invoke()
            }

        })
    }
}
