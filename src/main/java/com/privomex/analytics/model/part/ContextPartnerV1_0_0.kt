/*
 * Tracking context naming a partner by id with an optional open, closed or pre-order status, under
 * the cx_partner 1-0-0 schema.
 */
package com.privomex.analytics.model.part

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPartnerV1_0_0(val id: String, val status: Status?) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.part/cx_partner/jsonschema/1-0-0"

    @Serializable
    enum class Status {
        @SerialName("open")
        OPEN,
        @SerialName("closed")
        CLOSED,
        /**
         * Encoded with a hyphen as "pre-order".
         */
        @SerialName("pre-order")
        PRE_ORDER
    }
}
