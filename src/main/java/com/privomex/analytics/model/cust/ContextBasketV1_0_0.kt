/*
 * Declares a serializable basket tracking context that holds a required id and total and is tied
 * to cx_basket schema version 1-0-0.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.cust/cx_basket` schema, version 1-0-0.
 */
@Serializable
public data class ContextBasketV1_0_0(
    val id: String,
    val total: Double,
) : TrackingContext {
    /**
     * This class differs from ContextBasketV1_0_1 only in this URI's version suffix; the fields
     * are identical.
     */
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_basket/jsonschema/1-0-0"
}
