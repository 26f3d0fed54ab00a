/*
 * Serializable tracking context describing a product by id, with optional price and quantity.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_2(
    val id: String,
    val price: Double?,
    val quantity: Int?,
) : TrackingContext {
    /**
     * Has a getter and no backing field, so kotlinx.serialization leaves it out of the encoded
     * fields.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_product/jsonschema/1-0-2"
}
