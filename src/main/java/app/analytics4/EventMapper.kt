/*
 * Builds a structured event from a self-describing event: ValueMapper flattens the payload into a
 * map under the event's schema, and each context becomes a schema-tagged map added to the
 * builder's contexts.
 */
package app.analytics4

import analytics.model.SelfDescribingEvent
import analytics.model.TrackingContext
import snowplow.event.StructuredEventBuilder
import tracker.payload.SchemaEventData

fun <T> SelfDescribingEvent<T>.toPayload(): StructuredEventBuilder =
    StructuredEventBuilder(
        schema,
        ValueMapper.encodeToMap(payload)
    ).also { eventData ->
        val contexts = this.contexts.map { context -> context.toPayloadEntry() }
        eventData.contexts.addAll(contexts)
    }

fun TrackingContext.toPayloadEntry(): SchemaEventData =
    SchemaEventData(
        contextSchema,
        ValueMapper.encodeToMap(this)
    )
