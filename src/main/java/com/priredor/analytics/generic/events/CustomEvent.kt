/*
 * Named event whose name and parameters are both resolved per kit.
 */
package com.priredor.analytics.generic.events

import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.base.Event

interface CustomEvent : Event {
    fun getEventName(kit: AnalyticsKit): String

    /**
     * Default: no parameters, a new empty map on each call.
     */
    fun getParameters(kit: AnalyticsKit): Map<String, Any> = mutableMapOf()
}
