package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Context to capture customer basket's state
 *
 * @param id customer basket's id
 */
@Serializable
data class ContextBasketV1_0_0(
    val id: String
) : TrackingContext {
    /**
     * Serialized fields must match version 1-0-0 of this schema.
     */
    override val contextSchema: String get() = "iglu:jet/cx_basket/jsonschema/1-0-0"
}
