/*
 * Tracking context with an optional response text and numeric value.
 */
package com.privomex.analytics.model.part

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextResponseV1_0_0(val response: String?, val value: Double?) : TrackingContext {
    /**
     * No backing field, so it isn't serialized.
     */
    override val contextSchema: String
        get() = "iglu:jet.part/cx_response/jsonschema/1-0-0"
}
