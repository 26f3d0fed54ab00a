/*
 * Pairs a schema identifier with a typed payload and a contexts list that can be replaced.
 */
package analytics.model

open class SelfDescribingEvent<T>(
    val schema: String,
    val payload: T,
    var contexts: List<TrackingContext>)
