/*
 * Sealed root for typed events that appends a producer context after the caller's contexts before
 * passing them to SelfDescribingEvent.
 */
package analytics3

import analytics.model.SelfDescribingEvent
import analytics.model.TrackingContext
import com.privomex.analytics.model.ContextProducerV1_0_1

sealed class TypedEvent<T>(
    producer: ContextProducerV1_0_1,
    schema: String,
    payload: T,
    contexts: List<TrackingContext>,
) : SelfDescribingEvent<T>(
    schema = schema,
    payload = payload,
    contexts = contexts + producer,
)
