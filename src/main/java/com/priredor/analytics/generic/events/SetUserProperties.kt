/*
 * User property update whose property map is resolved per kit and is empty by default.
 */
package com.priredor.analytics.generic.events

import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.base.Event

interface SetUserProperties : Event {
    fun getUserProperties(kit: AnalyticsKit): MutableMap<String, Any> = mutableMapOf()
}
