/*
 * Records how an order is fulfilled as an analytics context entity: a required method and an
 * optional delivery option. Both enums serialize to the schema's own strings.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
public data class ContextFulfillmentV1_0_3(
    public val method: Method,
    public val deliveryOption: DeliveryOption? = null,
) : SelfDescribingEntity {
    /**
     * Every instance shares this 1-0-3 schema URI.
     */
    override val schema = "iglu:jet.cust/cx_fulfillment/jsonschema/1-0-3"

    @Serializable
    public enum class DeliveryOption {
        @SerialName("standard")
        STANDARD,

        /**
         * The constant names drop the camel case, so the wire value commercialFreeDelivery comes
         * only from SerialName.
         */
        @SerialName("commercialFreeDelivery")
        COMMERCIALFREEDELIVERY,

        @SerialName("marketingFreeDelivery")
        MARKETINGFREEDELIVERY,

        @SerialName("partnerFreeDelivery")
        PARTNERFREEDELIVERY,

        @SerialName("plusFreeDelivery")
        PLUSFREEDELIVERY,
    }

    @Serializable
    public enum class Method {
        @SerialName("delivery")
        DELIVERY,

        @SerialName("collection")
        COLLECTION,

        /**
         * The wire value is hyphenated, but a Kotlin identifier cannot contain a hyphen, so the
         * constant uses an underscore.
         */
        @SerialName("dine-in")
        DINE_IN,

        @SerialName("pickup")
        PICKUP,
    }
}
