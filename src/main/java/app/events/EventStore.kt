package app.events

import app.events.payload.EventPayload

/**
 * Contract for a store of queued event payloads; delete takes ids as returned in fetched
 * QueuedEvent items.
 */
interface EventStore {

    /**
     * Delete the given ids from the store
     */
    fun delete(ids: List<Long>): Boolean

    /**
     * Add the given payload to the store
     */
    fun add(payload: EventPayload)

    /**
     * Fetch up to queryLimit events
     */
    fun fetch(queryLimit: Int): List<QueuedEvent>

    /**
     * Trim the event store to the given maximum size and age
     */
    fun trim(maxSize: Long, maxAge: Long)

    /**
     * Size of the store
     */
    fun size(): Long
}
