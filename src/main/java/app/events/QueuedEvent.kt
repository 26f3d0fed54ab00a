/*
 * Pairs a stored payload with the id that EventStore.delete takes to remove it.
 */
package app.events

import app.events.payload.EventPayload

class QueuedEvent(
    val payload: EventPayload,
    val eventId: Long
)
