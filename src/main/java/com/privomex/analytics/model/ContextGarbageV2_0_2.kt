/*
 * Same shape as the other garbage contexts, but it reports schema version 2-0-2.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextGarbageV2_0_2(
    val garbageId: String,
    val quantity: Double?,
) : TrackingContext {
    /**
     * This is recomputed on every read and excluded from serialization because it has no backing
     * field.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/2-0-2"
    }
}
