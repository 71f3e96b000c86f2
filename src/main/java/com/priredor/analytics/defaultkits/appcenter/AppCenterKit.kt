/*
 * A single shared kit named "AppCenter"; its private constructor leaves getInstance as the only
 * way to reach it.
 */
package com.priredor.analytics.defaultkits.appcenter

import com.priredor.analytics.generic.AnalyticsKit

class AppCenterKit private constructor() : AnalyticsKit {
    override val name = "AppCenter"

    companion object {
        private val instance = AppCenterKit()

        fun getInstance(): AppCenterKit = instance
    }
}
