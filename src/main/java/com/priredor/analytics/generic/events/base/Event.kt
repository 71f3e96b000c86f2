package com.priredor.analytics.generic.events.base

import com.priredor.analytics.generic.AnalyticsKit

/**
 * Anything that can be tracked; each event says for which kits it is sent.
 */
interface Event {
    fun isConsideredIncluded(kit: AnalyticsKit): Boolean
}
