/*
 * Holds one partner's tracking data as a kotlinx-serializable record: a required id, optional
 * pricing, fee-range, status and position fields, and a fixed Iglu schema URI returned through
 * TrackingContext.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPartnerV1_0_2(
    val id: String,
    val promoted: Boolean?,
    val minimumOrderValue: Double?,
    val deliveryFeeMin: Double?,
    val deliveryFeeMax: Double?,
    val status: Status?,
    val position: Int?,
) : TrackingContext {

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_partner/jsonschema/1-0-2"

    @Serializable
    enum class Status {
        @SerialName("open")
        OPEN,
        
        @SerialName("closed")
        CLOSED,
        
        /**
         * The JSON name differs from the constant, so PRE_ORDER is encoded as "pre-order".
         */
        @SerialName("pre-order")
        PRE_ORDER,
        
        @SerialName("tempOffline")
        TEMPOFFLINE
    }
}
