/*
 * Models a partner as a serializable tracking context tied to the cx_partner 1-0-0 schema, with
 * only id required.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPartnerV1_0_0(
    val id: String,
    val promoted: Boolean?,
    val minimumOrderValue: Double?,
    val status: Status?
) : TrackingContext {

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_partner/jsonschema/1-0-0"

    @Serializable
    enum class Status {
        @SerialName("open")
        OPEN,
        @SerialName("closed")
        CLOSED,
        /**
         * The SerialName values are the encoded forms, so PRE_ORDER is written as "pre-order".
         */
        @SerialName("pre-order")
        PRE_ORDER
    }

}
