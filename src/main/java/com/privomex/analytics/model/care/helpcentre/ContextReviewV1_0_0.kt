/*
 * Declares a serializable tracking context for cx_review 1-0-0 with two optional numeric values
 * and an optional string value. None of the three has a default, so callers must pass null
 * explicitly.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.care.helpcentre/cx_review` schema, version 1-0-0.
 */
@Serializable
public data class ContextReviewV1_0_0(
    val qualityValue: Double?,
    val deliveryValue: Double?,
    val orderTimeArrivalValue: String?,
) : TrackingContext {
    /**
     * The same constant is returned for every instance, and as a getter-only property it is not
     * serialized.
     */
    override val contextSchema: String
        get() = "iglu:jet.care.helpcentre/cx_review/jsonschema/1-0-0"
}
