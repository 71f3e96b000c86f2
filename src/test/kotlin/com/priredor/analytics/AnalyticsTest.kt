/*
 * Exercises the analytics kit that setupFirebase builds on the Robolectric application. A
 * CustomEvent is routed to the Firebase dispatcher. A plain Event that no dispatcher supports
 * makes track throw EventNotTrackedException, with UnsupportedEventException as its cause.
 */
package com.priredor.analytics

import com.priredor.analytics.extensions.setupFirebase
import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.CustomEvent
import com.priredor.analytics.generic.events.base.Event
import com.priredor.analytics.generic.exceptions.EventNotTrackedException
import com.priredor.analytics.generic.exceptions.UnsupportedEventException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * Each call runs setupFirebase again with Crashlytics enabled, so each test sets up its own
     * kit.
     */
    private fun analytics() = RuntimeEnvironment.getApplication().setupFirebase { enableCrashlytics = true }

    @Test
    fun aCustomEventReachesTheFirebaseDispatcher() {
        val kits = mutableListOf<String>()
        analytics().track(object : CustomEvent {
            override fun isConsideredIncluded(kit: AnalyticsKit) = true
            // getEventName records which kit asked for the name, so kits lists every dispatcher
            // that asked. Exactly one, Firebase, is expected.
            override fun getEventName(kit: AnalyticsKit) = "details_opened".also { kits += kit.name }
        })

        assertEquals(listOf("Firebase"), kits)
    }

    @Test
    fun anEventThatNoDispatcherSupportsIsNotTracked() {
        val event = object : Event {
            override fun isConsideredIncluded(kit: AnalyticsKit) = true
        }

        val error = assertThrows(EventNotTrackedException::class.java) { analytics().track(event) }
        assertTrue(error.cause is UnsupportedEventException)
    }
}
