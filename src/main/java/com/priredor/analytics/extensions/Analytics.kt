/*
 * Builds an Analytics instance: each entry point runs the caller's settings lambda on a fresh
 * settings object, then wraps it with dispatchers in AnalyticsImpl. setupAppCenter delegates to
 * setupAnalytics with one App Center dispatcher, while setupFirebase calls build first so the
 * Crashlytics flag is applied before AnalyticsImpl is created.
 */
package com.priredor.analytics.extensions

import android.app.Application
import android.content.Context
import com.priredor.analytics.defaultkits.appcenter.AppCenterDispatcherImpl
import com.priredor.analytics.defaultkits.firebase.FirebaseDispatcherImpl
import com.priredor.analytics.defaultkits.firebase.FirebaseSettings
import com.priredor.analytics.generic.Analytics
import com.priredor.analytics.generic.AnalyticsDispatcher
import com.priredor.analytics.generic.AnalyticsImpl
import com.priredor.analytics.generic.AnalyticsSettings

fun setupAnalytics(
    vararg dispatchers: AnalyticsDispatcher,
    settingsBuilder: (AnalyticsSettings.() -> Unit) = {}
): Analytics {
    val settings = AnalyticsSettings()
    settingsBuilder(settings)
    // The spread operator forwards the vararg dispatchers in the order given.
    return AnalyticsImpl(settings, *dispatchers)
}


fun Context.setupFirebase(
    init: Boolean = true,
    settingsBuilder: (FirebaseSettings.() -> Unit) = {}
): Analytics {
    val settings = FirebaseSettings()
    settingsBuilder(settings)
    return AnalyticsImpl(settings = settings.build(), FirebaseDispatcherImpl(this, init))
}

fun Application.setupAppCenter(
    key: String,
    init: Boolean = true,
    settingsBuilder: (AnalyticsSettings.() -> Unit) = {}
): Analytics {
    return setupAnalytics(
        AppCenterDispatcherImpl(this, init, key),
        settingsBuilder = settingsBuilder
    )
}
