package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.cust/cx_basket` schema, version 1-0-2: the basket with its fees.
 */
@Serializable
public data class ContextBasketV1_0_2(
    val id: String,
    val total: Double,
    val deliveryFee: Double?,
    val serviceFee: Double?,
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_basket/jsonschema/1-0-2"
}
