/*
 * Base for the app's self-describing events: each subclass's contexts get a producer context for
 * its owning team appended, and equality and hashing compare schema, payload and contexts
 * regardless of context order.
 */
package com.renvalio.analytics.snowplowtracker.context

import com.privomex.analytics.model.ContextProducerV1_0_1

import analytics.model.SelfDescribingEvent as Event
import analytics.model.TrackingContext

/**
 * This is to override the [equals] and [hashCode] methods of the [Event].
 */
sealed class JetEvent<T>(producer: ContextProducerV1_0_1, schema: String, payload: T, contexts: List<TrackingContext>): Event<T>(
    schema = schema,
    payload = payload,
    contexts = contexts + producer
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so two different subclasses with identical data are
        // unequal.
        if (javaClass != other?.javaClass) return false
        other as Event<*>
        if (schema != other.schema) return false
        if (payload != other.payload) return false
        if (contexts.size != other.contexts.size) return false
        // The size check plus containsAll makes context order irrelevant, e.g. [a, b] equals [b,
        // a].
        if (contexts.containsAll(other.contexts) == false) return false
        return true
    }

    override fun hashCode(): Int {
        var result = schema.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        // Hashes contexts as a set so the hash, like equals, ignores context order.
        result = 31 * result + contexts.toSet().hashCode()
        return result
    }

    /**
     * This is to override the [toString] method of the [Event].
     */
    override fun toString(): String {
        // The payload is left out; only class name, schema and contexts appear.
        return "${javaClass.simpleName}($schema, $contexts)"
    }
}
