/*
 * Serializable tracking context with an optional score, its maximum and a source, all nullable,
 * tagged with the cx_csat 1-0-0 schema URI.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextCsatV1_0_0(
    val value: Double?,
    val maxValue: Double?,
    val source: String?
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_csat/jsonschema/1-0-0"
    }
}
