/*
 * Serializable tracking context holding a tip status and an optional amount, tagged with a fixed
 * schema string.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextTipV1_0_0(
    val status: Status,
    val amount: Double?
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_tip/jsonschema/1-0-0"

    @Serializable
    enum class Status {
        @SerialName("start")
        START,

        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR,

        /**
         * Serializes with a space, not an underscore.
         */
        @SerialName("in progress")
        IN_PROGRESS
    }
}
