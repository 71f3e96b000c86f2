/*
 * Holds Firebase-specific analytics settings; build pushes the Crashlytics collection flag to
 * FirebaseCrashlytics and returns this same instance for the dispatcher setup.
 */
package com.priredor.analytics.defaultkits.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priredor.analytics.annotations.AnalyticsDSL
import com.priredor.analytics.generic.AnalyticsSettings

@AnalyticsDSL
class FirebaseSettings : AnalyticsSettings() {

    var enableCrashlytics = true

    internal fun build() =
        apply {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enableCrashlytics)
        }
}
