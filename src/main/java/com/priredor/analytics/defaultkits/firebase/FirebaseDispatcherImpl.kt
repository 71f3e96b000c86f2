/*
 * Forwards analytics to Crashlytics. User properties become custom keys whose values are turned
 * into strings, and content views and custom events become log lines. Each call reads names and
 * parameters through the event for the Firebase kit, so the event decides what this kit sees.
 */
package com.priredor.analytics.defaultkits.firebase

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priredor.analytics.generic.AnalyticsDispatcher
import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.ContentViewEvent
import com.priredor.analytics.generic.events.CustomEvent
import com.priredor.analytics.generic.events.SetUserProperties

/**
 * Records events in the Crashlytics log and user properties as Crashlytics custom keys.
 */
internal class FirebaseDispatcherImpl(
    override val context: Context,
    override val init: Boolean
) : AnalyticsDispatcher {
    override val dispatcherName = "DefaultFirebaseDispatcher"

    override val kit: AnalyticsKit
        get() = FirebaseKit.getInstance()

    override fun initDispatcher() {
        // Crashlytics starts with the app process; there is nothing to start here.
    }

    override fun setUserProperties(properties: SetUserProperties) {
        // Each pair is set as its own custom key, and value.toString() turns every value into
        // text.
        properties.getUserProperties(kit).forEach { (key, value) ->
            FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
        }
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // For a view named "Home" the log line reads "contentView_Home".
        FirebaseCrashlytics.getInstance().log("contentView_${contentView.getViewName(kit)}")
    }

    override fun trackCustomEvent(event: CustomEvent) {
        // The name and the parameters' own toString form are joined by one space.
        FirebaseCrashlytics.getInstance().log("${event.getEventName(kit)} ${event.getParameters(kit)}")
    }
}
