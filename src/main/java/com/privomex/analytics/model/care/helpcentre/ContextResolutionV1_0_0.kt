/*
 * Declares a serializable tracking context that carries a single name and reports the fixed Iglu
 * schema URI for cx_resolution version 1-0-0.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.care.helpcentre/cx_resolution` schema, version 1-0-0.
 */
@Serializable
public data class ContextResolutionV1_0_0(
    val name: String,
) : TrackingContext {
    /**
     * This getter has no backing field, so kotlinx.serialization leaves it out of the encoded
     * fields.
     */
    override val contextSchema: String
        get() = "iglu:jet.care.helpcentre/cx_resolution/jsonschema/1-0-0"
}
