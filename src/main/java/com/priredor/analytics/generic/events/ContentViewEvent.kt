/*
 * Screen view event whose reported view name may differ per kit.
 */
package com.priredor.analytics.generic.events

import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.base.Event

interface ContentViewEvent : Event {
    fun getViewName(kit: AnalyticsKit): String
}
