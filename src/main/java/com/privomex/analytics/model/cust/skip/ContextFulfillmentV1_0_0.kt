/*
 * Records how an order is fulfilled as a serializable tracking context: a method and a timing
 * type, both enums serialized under their SerialName strings, with a fixed Iglu schema URI.
 */
package com.privomex.analytics.model.cust.skip

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextFulfillmentV1_0_0(
    val method: Method,
    val type: Type
) : TrackingContext {
    // Iglu schema URI identifying this context
    override val contextSchema: String
        get() = "iglu:jet.cust.skip/cx_fulfillment/jsonschema/1-0-0"

    @Serializable
    enum class Method {
        @SerialName("delivery")
        DELIVERY,

        @SerialName("collection")
        COLLECTION,

        /**
         * The serialized name has a hyphen, which the constant name cannot carry.
         */
        @SerialName("dine-in")
        DINE_IN
    }

    @Serializable
    enum class Type {
        @SerialName("asap")
        ASAP,

        @SerialName("pre-order")
        PRE_ORDER
    }
}
