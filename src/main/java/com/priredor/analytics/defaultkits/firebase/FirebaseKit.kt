/*
 * A single shared kit named "Firebase". FirebaseDispatcherImpl reports it as its kit, and its
 * private constructor leaves getInstance as the only way to reach it.
 */
package com.priredor.analytics.defaultkits.firebase

import com.priredor.analytics.generic.AnalyticsKit

class FirebaseKit private constructor() : AnalyticsKit {
    override val name = "Firebase"

    companion object {
        private val instance = FirebaseKit()

        fun getInstance(): FirebaseKit = instance
    }
}
