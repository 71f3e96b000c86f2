/*
 * Fans each tracked event out to the dispatchers in the order given, skipping any that are
 * switched off by dispatcher name or by kit name.
 */
package com.priredor.analytics.generic

import com.priredor.analytics.generic.events.base.Event
import com.priredor.analytics.generic.exceptions.EventNotTrackedException

/**
 * Starts each dispatcher built with init, then hands every event to each enabled dispatcher whose
 * kit is enabled; a dispatcher's failure is thrown as [EventNotTrackedException].
 */
class AnalyticsImpl(
    private val settings: AnalyticsSettings,
    private vararg val dispatchers: AnalyticsDispatcher
) : Analytics {

    /**
     * These sets hold names, not objects, so disabling a name matches any dispatcher or kit with
     * that name. Both start empty, so everything begins enabled.
     */
    private val disabledDispatchers = mutableSetOf<String>()
    private val disabledKits = mutableSetOf<String>()

    init {
        // Only dispatchers built with init = true are started, once each, when this object is
        // constructed.
        dispatchers.filter { it.init }.forEach { it.initDispatcher() }
    }

    override fun track(vararg events: Event) {
        for (event in events) {
            for (dispatcher in dispatchers) {
                // Both checks run for every event and dispatcher, so a change made through
                // setDispatcherEnabled or setKitEnabled applies from the next dispatch.
                if (dispatcher.dispatcherName in disabledDispatchers || dispatcher.kit.name in disabledKits) continue
                try {
                    dispatcher.track(event)
                } catch (t: Throwable) {
                    // The first failure stops both loops, so later dispatchers and later events in
                    // this call are not sent.
                    throw EventNotTrackedException(dispatcher, event, t)
                }
            }
        }
    }

    override fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean) {
        // These are sets, so enabling or disabling the same name twice has no further effect.
        if (enabled) disabledDispatchers -= dispatcherName else disabledDispatchers += dispatcherName
    }

    override fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean) {
        if (enabled) disabledKits -= kit.name else disabledKits += kit.name
    }
}
