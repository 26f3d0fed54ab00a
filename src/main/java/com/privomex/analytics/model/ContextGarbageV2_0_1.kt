/*
 * Same fields as ContextGarbageV2_0_0; only the reported schema version differs, here 2-0-1.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextGarbageV2_0_1(
    val garbageId: String,
    val quantity: Double?,
) : TrackingContext {
    /**
     * There is no backing field, so the schema URI is never serialized with the data.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/2-0-1"
    }
}
