package com.priredor.advertisement.banner

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.appodeal.ads.Appodeal
import com.priredor.advertisement.annotations.AdvertisementDslMarker

@AdvertisementDslMarker
class BannerBuilder(
    private val context: Context
) {

    /**
     * Delay in milliseconds before the banner is set up.
     */
    var delay: Long = 0

    /**
     * Set root view for banner. This view must be a layout; the banner view is added into it.
     */
    var rootView: FrameLayout? = null

    var type: BannerType = BannerType.NORMAL

    /**
     * Find the [FrameLayout] with [id] in [activity] and use it as [rootView].
     */
    fun rootLayout(activity: Activity, id: Int) {
        // Leaves rootView null when no view has this id.
        rootView = activity.findViewById(id)
    }

    /**
     * After [delay], put the Appodeal banner view into [rootView] (replacing its old views)
     * and configure Appodeal for the banner [type].
     */
    internal fun build(activity: Activity) {
        // Posting to the main looper keeps view and Appodeal setup on the UI thread; even a delay
        // of 0 runs it later, not inside build.
        Handler(Looper.getMainLooper()).postDelayed({
            val bannerView = Appodeal.getBannerView(activity)
            // Without a rootView the banner view is fetched but attached nowhere here.
            rootView?.let { root ->
                root.removeAllViews()
                root.addView(bannerView)
            }
            when (type) {

                BannerType.NORMAL -> Appodeal.set728x90Banners(true)
                BannerType.SMART -> Appodeal.setSmartBanners(true)
                BannerType.ANIMATION -> Appodeal.setBannerAnimation(true)

                BannerType.BANNER_VIEW -> {
                    // Thrown inside the posted runnable, so it surfaces on the main thread after
                    // delay, not from build.
                    if (rootView == null) throw IllegalStateException("BannerView only works with custom 'rootView' layout. Please add view in 'rootView' or 'rootLayout'")
                    Appodeal.setSmartBanners(true)
                }
                BannerType.BANNER_BOTTOM -> Appodeal.setSmartBanners(true)
            }
        }, delay)
    }

}
