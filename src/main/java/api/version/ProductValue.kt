package api.version

import analytics.model.TrackingContext

/**
 * Wraps a TrackingContext so it cannot be passed where another wrapper type is expected.
 */
@JvmInline
internal value class ProductValue(
    val value: TrackingContext,
)
