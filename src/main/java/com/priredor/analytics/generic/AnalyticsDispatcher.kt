/*
 * Routes an event to this dispatcher's handlers, with each dispatcher bound to one kit. track
 * skips events not included for the dispatcher's kit. It then calls every handler whose interface
 * the event implements, and throws UnsupportedEventException when none matches.
 */
package com.priredor.analytics.generic

import android.content.Context

import com.priredor.analytics.generic.events.ContentViewEvent
import com.priredor.analytics.generic.events.CustomEvent
import com.priredor.analytics.generic.events.SetUserProperties
import com.priredor.analytics.generic.events.base.Event
import com.priredor.analytics.generic.exceptions.UnsupportedEventException

interface AnalyticsDispatcher {
    val dispatcherName: String
    val kit: AnalyticsKit
    val context: Context
    val init: Boolean

    fun initDispatcher()
    fun setUserProperties(properties: SetUserProperties)
    fun trackContentView(contentView: ContentViewEvent)
    fun trackCustomEvent(event: CustomEvent)
    
    fun track(event: Event) {
        // Excluded events return silently, without an exception.
        if (event.isConsideredIncluded(kit)) {
            // The checks are not exclusive, so an event that is both a CustomEvent and a
            // SetUserProperties triggers two handler calls.
            var handled = false
            if (event is CustomEvent) {
                trackCustomEvent(event)
                handled = true
            }
            if (event is ContentViewEvent) {
                trackContentView(event)
                handled = true
            }
            if (event is SetUserProperties) {
                setUserProperties(event)
                handled = true
            }

            if (!handled) {
                throw UnsupportedEventException(event)
            }
        }
    }
}
