/*
 * Serializable payment context holding only an id, tagged with a fixed schema identifier.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextPaymentV1_0_0(
    val id: String
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet/cx_payment/jsonschema/1-0-0"
}
