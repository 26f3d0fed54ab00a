/*
 * Serializable product context with an id, optional price and quantity, tagged with a fixed schema
 * URI.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextProductV1_0_0(
    val id: String,
    val price: Double?,
    val quantity: Int?
) : TrackingContext {

    /**
     * Getter-only with no backing field, so it is never serialized.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_product/jsonschema/1-0-0"
    }
}
