package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_3(
    val id: String,
    val price: Double?,
    val quantity: Int?,
    ////////////////////////////////////
    // New Field (minor version change)
    ////////////////////////////////////
    val position: Int?, // nullable, so we can not send -1 for cases you do not know position, and send no field instead
) : TrackingContext {
    /**
     * Version 1-0-3 adds position as a minor change, so earlier fields stay unchanged and position
     * is nullable like price and quantity.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_product/jsonschema/1-0-3"
}
