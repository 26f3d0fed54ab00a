/*
 * Holds an order as a serializable TrackingContext for the cx_order 1-0-1 schema; every field
 * except id may be null.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextOrderV1_0_1(
    val id: String,
    val total: Double?,
    val status: String?,
    val timestamp: String?
) : TrackingContext {

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_order/jsonschema/1-0-1"
}
