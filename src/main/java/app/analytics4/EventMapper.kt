package app.analytics4

import analytics.model.SelfDescribingEvent
import analytics.model.TrackingContext
import eq0.l_2
import hq0.b_2

fun <T> SelfDescribingEvent<T>.toPayload(): l_2 =
    l_2(
        schema,
        ValueMapper.encodeToMap(payload)
    ).also { eventData ->
        val contexts = this.contexts.map { context -> context.toPayloadEntry() }
        // Each tracking context goes into the event's context list after the payload map is built.
        eventData.b().addAll(contexts)
    }

/**
 * The context itself is serialized, so its own properties become the entry data.
 */
fun TrackingContext.toPayloadEntry(): b_2 =
    b_2(
        contextSchema,
        ValueMapper.encodeToMap(this)
    )
