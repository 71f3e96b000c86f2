/*
 * Checks under Robolectric that, with maxClicks set to 2, showInterstital answers true on every
 * third call. It also checks that onInterstitialShown fires once for each true answer.
 */
package com.priredor.advertisement

import android.app.Activity
import android.os.Looper
import com.priredor.advertisement.extensions.initAdvertisement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialFrequencyTest {

    @Test
    fun anInterstitialIsShownOnceInEveryMaxClicksPlusOneCalls() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val advertisement = activity.applicationContext.initAdvertisement {
            key = "test-key"
            interstital { maxClicks = 2 }
        }
        var shown = 0
        advertisement.init(activity)

        // Six calls give false, false, true twice over. The main looper is idled next so that
        // callbacks posted to the main thread have run before shown is counted.
        val answers = List(6) { advertisement.showInterstital { onInterstitialShown = { shown++ } } }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, false, true, false, false, true), answers)
        assertEquals(2, shown)
    }
}
