/*
 * Wraps a TrackingContext as a menu context, distinct from the sibling wrappers.
 */
package api.version

import analytics.model.TrackingContext

@JvmInline
value class MenuContext(
    val value: TrackingContext,
)
