package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextGarbageV2_0_3(
    val garbageId: String,
    val quantity: Double? = null,
) : TrackingContext {
    /**
     * The version here is 2-0-3; keep it equal to the class suffix.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_garbage/jsonschema/2-0-3"
}
