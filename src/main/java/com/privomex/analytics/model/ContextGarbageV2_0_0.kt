/*
 * Garbage tracking context with a required id and a nullable quantity, reported under schema
 * version 2-0-0.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextGarbageV2_0_0(
    val garbageId: String,
    val quantity: Double?,
) : TrackingContext {
    /**
     * This property is getter-only, so kotlinx.serialization leaves it out of the encoded payload.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/2-0-0"
    }
}
