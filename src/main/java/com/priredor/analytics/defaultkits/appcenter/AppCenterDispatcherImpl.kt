/*
 * Sends analytics to App Center. initDispatcher starts the SDK with the Analytics and Crashes
 * services using the stored key. The track methods turn generic events into App Center trackEvent
 * calls, asking each event for its name through this dispatcher's kit.
 */
package com.priredor.analytics.defaultkits.appcenter

import android.app.Application
import android.content.Context
import com.priredor.analytics.generic.AnalyticsDispatcher
import com.priredor.analytics.generic.AnalyticsKit
import com.priredor.analytics.generic.events.ContentViewEvent
import com.priredor.analytics.generic.events.CustomEvent
import com.priredor.analytics.generic.events.SetUserProperties
import com.priredor.analytics.generic.events.base.Event
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

internal class AppCenterDispatcherImpl(
    private val application: Application,
    override val init: Boolean,
    private val key: String,
    override val context: Context = application.applicationContext
) : AnalyticsDispatcher {
    /**
     * Fetched through getInstance on every access rather than stored in a field.
     */
    override val kit: AnalyticsKit
        get() = AppCenterKit.getInstance()

    override fun initDispatcher() {
        AppCenter.start(application, key, Analytics::class.java, Crashes::class.java)
    }

    override fun setUserProperties(properties: SetUserProperties) {
        //Not implemented
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // For a view named Home the event is sent as contentView_Home, with no parameters.
        Analytics.trackEvent("contentView_${contentView.getViewName(kit)}")
    }

    override fun trackCustomEvent(event: CustomEvent) {
        val eventName = event.getEventName(kit)
        val parameters = event.getParameters(kit) as Map<String, String>
        Analytics.trackEvent(eventName, parameters)
    }

    override val dispatcherName = "DefaultAppCenterDispatcher"

}
