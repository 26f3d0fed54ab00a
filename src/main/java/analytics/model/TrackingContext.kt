/*
 * A context attached to events, defined only by its schema identifier.
 */
package analytics.model

interface TrackingContext {
    val contextSchema: String
}
