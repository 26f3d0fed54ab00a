/*
 * Declares a serializable basket tracking context with the same id and total fields as version
 * 1-0-0, tagged with the cx_basket 1-0-1 schema.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Tracking context for the `jet.cust/cx_basket` schema, version 1-0-1.
 */
@Serializable
public data class ContextBasketV1_0_1(
    val id: String,
    val total: Double,
) : TrackingContext {
    /**
     * This property has no backing field, so it is excluded from serialization, and only the URI's
     * version differs from 1-0-0.
     */
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_basket/jsonschema/1-0-1"
}
