/*
 * Serializable tracking context for a contact reason and sub-reason, reporting a fixed Iglu 1-0-0
 * schema.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext

import kotlinx.serialization.Serializable

/**
 * The fields have no defaults, so callers must pass all four, even when null.
 */
@Serializable
data class ContextContactReasonV1_0_0(
    val reasonLocal: String?,
    val reasonGlobal: String?,
    val subReasonLocal: String?,
    val subReasonGlobal: String?,
): TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_contactReason/jsonschema/1-0-0"
    }
}
