/*
 * Tracking context giving an optional time amount and its kind, cook or delivery, under the
 * cx_time 1-0-0 schema.
 */
package com.privomex.analytics.model.part

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextTimeV1_0_0(val type: Type?, val amount: Double?) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.part/cx_time/jsonschema/1-0-0"

    @Serializable
    enum class Type {
        /**
         * Encoded as lowercase names.
         */
        @SerialName("cook")
        COOK,
        @SerialName("delivery")
        DELIVERY
    }
}
