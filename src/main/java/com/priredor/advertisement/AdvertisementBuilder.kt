/*
 * Collects ad configuration through a Kotlin DSL: the settings, banner and interstital blocks each
 * mutate their own sub-builder, and assigning key persists it and starts Appodeal. build() then
 * finalizes the three sub-builders against the activity and returns the same instance. Because
 * initialization reads the banner type at the moment key is assigned, a banner block placed after
 * the key assignment does not affect that initialization.
 */
package com.priredor.advertisement

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.priredor.advertisement.AdvertisementTypes.Type
import com.priredor.advertisement.annotations.AdvertisementDslMarker
import com.priredor.advertisement.banner.BannerBuilder
import com.priredor.advertisement.banner.BannerType
import com.priredor.advertisement.helpers.SharedPreferencesManager
import com.priredor.advertisement.interstital.InterstitalBuilder
import com.priredor.advertisement.settings.SettingsBuilder

@AdvertisementDslMarker
class AdvertisementBuilder(private val activity: Activity) {

    /**
     * Starts from the stored key; this initial value bypasses the setter, so nothing is saved or
     * initialized until key is assigned in the DSL.
     */
    var key: String? = SharedPreferencesManager.getKey(activity)
        set(value) {
            // A null key throws IllegalStateException and leaves the stored key as it was; a
            // non-null key is saved and also initializes Appodeal with the banner type.
            value?.let {
                field = it
                SharedPreferencesManager.saveKey(activity, it)
                Appodeal.initialize(activity, it, getTypes(), object : ApdInitializationCallback {
                    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {

                    }
                })
            } ?: error("Key should not be null or empty")
        }

    internal val settingsBuilder = SettingsBuilder()
    internal val bannerBuilder = BannerBuilder(activity)
    internal val interstitalBuilder = InterstitalBuilder()

    private fun getTypes(): Int {
        // BANNER_VIEW maps to code 64; every other banner type falls back to BANNER, code 4.
        return when (bannerBuilder.type) {
            BannerType.BANNER_VIEW -> Type.BANNER_VIEW.type
            else -> Type.BANNER.type
        }
    }

    fun settings(builder: SettingsBuilder.() -> Unit) {
        settingsBuilder.builder()
    }

    fun banner(builder: BannerBuilder.() -> Unit) {
        bannerBuilder.builder()
    }

    fun interstital(builder: InterstitalBuilder.() -> Unit) {
        interstitalBuilder.builder()
    }

    /**
     * Called by AdvertisementImpl.init after the DSL lambda runs; returning this lets the caller
     * keep the configured builder and its sub-builders.
     */
    internal fun build(): AdvertisementBuilder {
        settingsBuilder.build()
        bannerBuilder.build(activity)
        interstitalBuilder.build(activity)
        return this
    }
}
