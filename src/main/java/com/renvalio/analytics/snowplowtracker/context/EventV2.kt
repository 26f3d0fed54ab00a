/*
 * Copies a self-describing event into an anonymous Event subclass sharing its schema, payload and
 * contexts.
 */
package com.renvalio.analytics.snowplowtracker.context

import analytics.model.SelfDescribingEvent as Event

internal fun <T> Event<T>.copy(): Event<T> {
    val schema = this.schema
    val contexts = this.contexts
    val payload = this.payload
    return object: Event<T>(schema, payload, contexts) {}
}
