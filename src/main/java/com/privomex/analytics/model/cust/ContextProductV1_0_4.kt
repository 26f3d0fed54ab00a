/*
 * Product context entity; only id is required, and the other fields default to null.
 */
package com.privomex.analytics.model.cust

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_4(
    val id: String,
    val price: Double? = null,
    val quantity: Int? = null,
    val position: Int? = null,
    val productAttribute: String? = null,

    ) : SelfDescribingEntity {
    /**
     * Getter without a backing field, so kotlinx.serialization leaves it out of the encoded
     * fields.
     */
    override val schema: String
        get() = "iglu:jet.cust/cx_product/jsonschema/1-0-4"
}
