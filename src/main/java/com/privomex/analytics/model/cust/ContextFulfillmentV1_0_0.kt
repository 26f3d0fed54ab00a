/*
 * Serializable tracking context recording how an order is fulfilled, with a required method and a
 * fixed schema URI.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextFulfillmentV1_0_0(
    val method: Method
) : TrackingContext {
    override val contextSchema: String get() = "iglu:jet.cust/cx_fulfillment/jsonschema/1-0-0"

    @Serializable
    public enum class Method {
        @SerialName("delivery") DELIVERY,
        @SerialName("collection") COLLECTION,
        /**
         * The hyphenated wire value differs from the Kotlin constant name.
         */
        @SerialName("dine-in") DINE_IN,
    }
}
