/*
 * Sets one user property by putting key to value into the map from the inherited
 * getUserProperties.
 */
package com.priredor.analytics.generic.events

import com.priredor.analytics.generic.AnalyticsKit

interface SetUserProperty : SetUserProperties {
    val key: String
    val value: String

    override fun getUserProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.getUserProperties(kit).apply {
            put(key, value)
        }
    }
}
