/*
 * Holds an offer as a serializable TrackingContext whose contextSchema names the cx_offer 1-0-0
 * Iglu schema.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextOfferV1_0_0(
    val id: String,
    val minOrderAmount: Double?,
    val value: Double?,
    val status: Status?
) : TrackingContext {

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_offer/jsonschema/1-0-0"

    /**
     * Statuses serialize as the lowercase SerialName strings, not as the enum constant names.
     */
    @Serializable
    enum class Status {
        @SerialName("available") AVAILABLE,
        @SerialName("applied") APPLIED
    }
}
