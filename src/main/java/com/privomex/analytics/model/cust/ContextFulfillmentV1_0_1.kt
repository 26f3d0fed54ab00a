/*
 * Serializable fulfillment context with a required method, whose enum accepts pickup besides
 * delivery, collection and dine-in.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextFulfillmentV1_0_1(
    val method: Method
) : TrackingContext {
    /**
     * The getter has no backing field, so the URI is not serialized.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_fulfillment/jsonschema/1-0-1"

    @Serializable
    public enum class Method {
        @SerialName("delivery") DELIVERY,
        @SerialName("collection") COLLECTION,
        @SerialName("dine-in") DINE_IN,
        @SerialName("pickup") PICKUP,
    }
}
