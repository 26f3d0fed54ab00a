package analytics3

import analytics.model.SelfDescribingEvent

// Re-creates the event as an anonymous subclass carrying the same schema, payload and contexts.
internal fun <T> SelfDescribingEvent<T>.copy(): SelfDescribingEvent<T> = object : SelfDescribingEvent<T>(schema, payload, contexts) {}
