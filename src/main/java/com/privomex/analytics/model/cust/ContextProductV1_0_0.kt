/*
 * Serializable product context: id must be present, while price and quantity may be null;
 * contextSchema returns the fixed 1-0-0 schema URI.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_0(
    @SerialName("id")
    val id: String,
    @SerialName("price")
    val price: Double?,
    @SerialName("quantity")
    val quantity: Int?
) : TrackingContext{
    override val contextSchema: String get() {
        return "iglu:jet.cust/cx_product/jsonschema/1-0-0"
    }
}
