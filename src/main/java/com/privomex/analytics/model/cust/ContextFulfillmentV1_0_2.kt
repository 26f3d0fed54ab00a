/*
 * Reports how an order is fulfilled as a tracking context. kotlinx.serialization writes the method
 * and the nullable delivery option as JSON strings taken from each @SerialName, and contextSchema
 * gives the fixed Iglu schema URI, version 1-0-2, for the payload.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ContextFulfillmentV1_0_2(
    public val method: Method,
    public val deliveryOption: DeliveryOption?,
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_fulfillment/jsonschema/1-0-2"

    @Serializable
    public enum class DeliveryOption {
        @SerialName("standard")
        STANDARD,

        @SerialName("commercialFreeDelivery")
        COMMERCIALFREEDELIVERY,

        @SerialName("marketingFreeDelivery")
        MARKETINGFREEDELIVERY,

        @SerialName("partnerFreeDelivery")
        PARTNERFREEDELIVERY,
    }

    @Serializable
    public enum class Method {
        @SerialName("delivery")
        DELIVERY,

        @SerialName("collection")
        COLLECTION,

        /**
         * The JSON value keeps its hyphen, while the constant uses an underscore.
         */
        @SerialName("dine-in")
        DINE_IN,

        @SerialName("pickup")
        PICKUP,
    }
}
