/*
 * Serializable tracking context with a required flow name and an optional query ID, tagged with
 * the cx_flow 1-0-0 schema URI.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextFlowV1_0_0(
    val name: String,
    val queryId: String?
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_flow/jsonschema/1-0-0"
    }
}
