package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Context to capture customer basket's state
 *
 * @param id customer basket's id
 */
@Serializable
data class ContextBasketV1_0_1(
    val id: String
) : TrackingContext {
    /**
     * Same id field as V1_0_0; only this schema version differs.
     */
    override val contextSchema: String get() = "iglu:jet/cx_basket/jsonschema/1-0-1"
}
