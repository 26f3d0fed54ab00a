package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_1(
    val id: String,
    val price: Double?, // nullable, so we can not send -1 for cases you do not know price, and send no field instead
    val quantity: Int?, // nullable, so we can not send -1 for cases you do not know quantity, and send no field instead
) : TrackingContext {
    /**
     * The schema string names version 1-0-1 of cx_product, so the fields above must match it;
     * field changes belong in a new class.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_product/jsonschema/1-0-1"
}
