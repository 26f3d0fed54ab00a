package analytics

import analytics.model.TrackingContext

/**
 * A tracking context described by its own Iglu schema; the schema is what it reports as its
 * context schema.
 */
interface SelfDescribingEntity : TrackingContext {
    val schema: String

    override val contextSchema: String get() = schema
}
