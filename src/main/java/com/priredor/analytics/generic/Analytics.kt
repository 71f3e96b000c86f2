/*
 * Contract for tracking events and turning dispatchers on or off, by name or by kit.
 */
package com.priredor.analytics.generic

import com.priredor.analytics.generic.events.base.Event

interface Analytics {
    fun track(vararg events: Event)
    fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean)
    fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean)
}
