/*
 * Order tracking context that carries only a required id, tied to cx_order schema 1-0-0.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextOrderV1_0_0(
    val id: String
) : TrackingContext {
    /**
     * It has no backing field, so it is not part of the serialized form.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_order/jsonschema/1-0-0"
    }
}
