/*
 * Implements Advertisement by running the stored DSL lambda on a fresh AdvertisementBuilder in
 * init and keeping the built result; both show methods return false until init has run.
 * Interstitials are gated by a preferences check against maxClicks and shown on the main looper
 * after a delay, while banners re-initialize Appodeal with the stored key and show at once.
 * Callback builders are built after the show is requested, and destroy releases only the banner
 * codes from Type.initBanners.
 */
package com.priredor.advertisement

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.appodeal.ads.Appodeal
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.priredor.advertisement.AdvertisementTypes.Type
import com.priredor.advertisement.banner.BannerCallbacksBuilder
import com.priredor.advertisement.banner.BannerType
import com.priredor.advertisement.extensions.shouldShowInterstitial
import com.priredor.advertisement.helpers.SharedPreferencesManager
import com.priredor.advertisement.interstital.InterstitalCallbacksBuilder

class AdvertisementImpl(private val context: Context, private val adsBuilder: AdvertisementBuilder.() -> Unit) : Advertisement {

    private lateinit var activity: Activity
    /**
     * Receiver for shouldShowInterstitial, which decides from these preferences whether an
     * interstitial is due.
     */
    private val preferences = context.getSharedPreferences("advertisement", Context.MODE_PRIVATE)
    private lateinit var builder: AdvertisementBuilder

    override fun init(activity: Activity): Boolean {

        this.activity = activity
        // Initialize adsBuilder and build the advertisement data
        val adsBuilder = AdvertisementBuilder(activity)
        this.adsBuilder.invoke(adsBuilder)  // Invoke the lambda function here
        builder = adsBuilder.build()

        return true
    }

    override fun showInterstital(callbacks: InterstitalCallbacksBuilder.() -> Unit): Boolean {

        // The callback lambda runs before the init check, so it is evaluated even when the method
        // then returns false.
        val callBacksBuilder = InterstitalCallbacksBuilder().apply {
            callbacks.invoke(this)
        }

        if (!::builder.isInitialized) {
            return false
        }
        // True means the show was posted to the main looper after delay milliseconds, not
        // that the ad appeared.
        return if (preferences.shouldShowInterstitial(builder.interstitalBuilder.maxClicks)) {
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                Appodeal.show(activity, builder.interstitalBuilder.type.type)
            }
            handler.postDelayed(runnable, builder.interstitalBuilder.delay)
            callBacksBuilder.build()
            true
        } else {
            callBacksBuilder.build()
            false
        }
    }

    override fun showBanner(callbacks: BannerCallbacksBuilder.() -> Unit): Boolean {

        val callBacksBuilder = BannerCallbacksBuilder().apply {
            callbacks.invoke(this)
        }
        if (!::builder.isInitialized) {
            return false
        }
        //If its top/bottom --> Type.Banner else Type.BannerView
        val type =
            if (builder.bannerBuilder
                    .type == BannerType.BANNER_VIEW
            ) Type.BANNER_VIEW else Type.BANNER

        // Unlike the uninitialized case, a missing key throws instead of returning false, e.g.
        // when SharedPreferencesManager holds no saved key.
        if (SharedPreferencesManager.getKey(context) == null) {
            throw IllegalStateException("You must add a key before initiate!")
        }

        // Safely use !! since we know the key is non-null after the check.
        SharedPreferencesManager.getKey(context)!!.let { key ->
            Appodeal.initialize(activity, key, type.type, object : ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError>?) {

                }
            })
            // show is called right after initialize, without waiting for the empty completion
            // callback.
            Appodeal.show(activity, type.type)
            callBacksBuilder.build()
        }

        return true
    }

    override fun destroy(): Boolean {
        // initBanners is 4 or 8 or 16 = 28, so BANNER_VIEW (64) and interstitial codes are not
        // part of this call.
        Appodeal.destroy(Type.initBanners())
        return true
    }
}
