package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.cust/cx_basket` schema, version 1-0-3: 1-0-2 and whether the
 * basket is a single or a group basket.
 */
@Serializable
public data class ContextBasketV1_0_3(
    val id: String,
    val total: Double,
    val deliveryFee: Double?,
    val serviceFee: Double?,
    val type: Type?,
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_basket/jsonschema/1-0-3"

    @Serializable
    public enum class Type {
        @SerialName("single") SINGLE,
        @SerialName("group") GROUP,
    }
}
