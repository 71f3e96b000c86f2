/*
 * Identifies an analytics backend, so that events can vary names and data per kit.
 */
package com.priredor.analytics.generic

interface AnalyticsKit {
    val name: String
}
