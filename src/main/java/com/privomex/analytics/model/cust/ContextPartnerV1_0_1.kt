/*
 * Carries the 1-0-0 partner fields plus nullable delivery-fee bounds and a position, reported
 * under the cx_partner 1-0-1 schema.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPartnerV1_0_1(
    val id: String,
    val promoted: Boolean?,
    val minimumOrderValue: Double?,
    val deliveryFeeMin: Double?,
    val deliveryFeeMax: Double?,
    val status: Status?,
    val position: Int?
) : TrackingContext {

    /**
     * A getter with a constant result, so every instance reports 1-0-1 no matter which optional
     * fields are null.
     */
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_partner/jsonschema/1-0-1"

    @Serializable
    enum class Status {
        @SerialName("open")
        OPEN,
        @SerialName("closed")
        CLOSED,
        @SerialName("pre-order")
        PRE_ORDER
    }

}
