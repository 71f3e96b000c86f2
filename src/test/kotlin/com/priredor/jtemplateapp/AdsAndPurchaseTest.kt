/*
 * End-to-end Robolectric tests of the running app's ads and purchases, driven through AppDriver.
 * The banner is found as a TextView reading Ad in the content view. It shows on an unpaid start
 * and after a cancelled purchase, is absent on a paid start, and goes away once a purchase
 * completes. StoreShadow swaps the app's billing client for a StoreClient holding the companion's
 * purchases, so tests using it set those before launchApp. Every test closes the app afterwards.
 */
package com.priredor.jtemplateapp

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.priredor.billing.Billing
import com.priredor.billing.StoreClient
import com.priredor.billing.purchase
import com.priredor.jtemplateapp.AppDriver.launchApp
import com.priredor.jtemplateapp.AppDriver.tap
import com.priredor.jtemplateapp.AppDriver.texts
import com.priredor.jtemplateapp.AppDriver.waitUntil
import com.priredor.jtemplateapp.mvvm.main.MainActivity
import com.priredor.jtemplateapp.mvvm.main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.playstore.PlayStoreShadow

/** Purchase state, remove ads, banner and interstitial in the running app. */
@RunWith(RobolectricTestRunner::class)
class AdsAndPurchaseTest {

    @After
    fun closeApp() = AppDriver.closeApp()

    /** Hands the app's billing client a store holding [purchases] (tests only). */
    @Implements(BillingClient.Builder::class)
    class StoreShadow : PlayStoreShadow() {
        // build returns a StoreClient with the builder's listener, so the purchase that
        // launchBillingFlow completes is reported back to the app.
        @Implementation
        override fun build(): BillingClient = StoreClient(purchases, listener)

        companion object {
            // The companion field outlives each test, so every test using this shadow sets it
            // first.
            var purchases = emptyList<Purchase>()
        }
    }

    /**
     * Looks only at direct children of the content view.
     */
    private fun MainActivity.banner() = findViewById<ViewGroup>(android.R.id.content)!!.children
        .firstOrNull { it is TextView && it.text == "Ad" }

    @Test
    fun anUnpaidStartShowsTheBannerAndACancelledPurchaseKeepsIt() {
        // The store stand-in holds no purchase: the user is unpaid.
        val activity = launchApp()
        assertNotNull(activity.banner())

        // Its data file prices the remove-ads item; the user cancels the purchase flow.
        activity.tap("Remove ads (\$0.99)")

        val viewModel by activity.viewModels<MainViewModel>()
        // The view model's purchase state is checked because a cancel leaves the screen unchanged.
        waitUntil { viewModel.onPurchaseState.value == Billing.State.USER_CANCELED }
        assertNotNull(activity.banner())
    }

    @Test
    @Config(shadows = [StoreShadow::class])
    fun aPaidStartShowsNoBanner() {
        StoreShadow.purchases = listOf(purchase(0))

        assertNull(launchApp().banner())
    }

    @Test
    @Config(shadows = [StoreShadow::class])
    fun aCompletedPurchaseTurnsTheBannerOff() {
        StoreShadow.purchases = emptyList()
        val activity = launchApp()
        assertNotNull(activity.banner())

        activity.tap("Remove ads (\$0.99)")

        // StoreClient's purchase flow reports a purchased item at once, and the app answers it by
        // removing the banner.
        waitUntil { activity.banner() == null }
    }

    @Test
    fun openingDetailsCallsForTheInterstitialWhenItsRuleSaysSo() {
        val activity = launchApp()
        val ads = activity.getSharedPreferences("advertisement", Context.MODE_PRIVATE)
        // Seeds the counter in the ad preferences before the details screen is opened.
        ads.edit().putInt("ads_counter", 20).commit()

        activity.tap("Amulets")
        activity.tap("Plain Amulet")
        waitUntil { "Details" in activity.texts() }

        // The 21st opening with the default maxClicks of 20 shows it and starts counting again.
        assertEquals(0, ads.getInt("ads_counter", -1))
    }
}
