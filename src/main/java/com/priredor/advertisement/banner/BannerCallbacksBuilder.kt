package com.priredor.advertisement.banner

import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks
import com.priredor.advertisement.annotations.AdvertisementDslMarker

@AdvertisementDslMarker
class BannerCallbacksBuilder {

    /**
     * Called when banner is clicked by user.
     */
    var onBannerClick: (() -> Unit)? = null

    /**
     * Called when banner expires.
     */
    var onBannerExpired: (() -> Unit)? = null

    /**
     * Called when banner failed to load.
     */
    var onBannerFailedToLoad: (() -> Unit)? = null

    /**
     * Called when banner is loaded, with the banner height.
     */
    var onBannerLoaded: ((height: Int) -> Unit)? = null

    /**
     * Called when banner failed to show.
     */
    var onBannerShowFailed: (() -> Unit)? = null

    /**
     * Called when the banner is shown on screen.
     */
    var onBannerShown: (() -> Unit)? = null

    /**
     * The listener reads the lambdas when each event fires, so lambdas assigned after build still
     * apply; unset ones make that event a no-op.
     */
    internal fun build() {
        Appodeal.setBannerCallbacks(object : BannerCallbacks {
            override fun onBannerClicked() {
                onBannerClick?.invoke()
            }

            override fun onBannerExpired() {
                onBannerExpired?.invoke()
            }

            override fun onBannerFailedToLoad() {
                onBannerFailedToLoad?.invoke()
            }

            // isPrecache is dropped, so precached and regular loads both reach onBannerLoaded with
            // only the height.
            override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
                onBannerLoaded?.invoke(height)
            }

            override fun onBannerShowFailed() {
                onBannerShowFailed?.invoke()
            }

            override fun onBannerShown() {
                onBannerShown?.invoke()
            }
        })
    }
}
