/*
 * Signals that an event cannot be fired, naming the event's runtime class in the message.
 */
package com.priredor.analytics.generic.exceptions

import com.priredor.analytics.generic.events.base.Event

class UnsupportedEventException(event: Event) : UnsupportedOperationException() {
	override val message = "couldn't fire \"${event::class.java.name}\" event"
}
