/*
 * Wraps a failure raised while an analytics dispatcher fires an event, building the message from
 * the dispatcher's name and the event's class name.
 */
package com.priredor.analytics.generic.exceptions

import com.priredor.analytics.generic.AnalyticsDispatcher
import com.priredor.analytics.generic.events.base.Event

class EventNotTrackedException(message: String, cause: Throwable) : RuntimeException(message, cause) {
	constructor(dispatcher: AnalyticsDispatcher, event: Event, t: Throwable)
		: this("${dispatcher.dispatcherName} dispatcher couldn't fire \"${event::class.java.name}\" event", t)
}
