/*
 * Holds a payment's tracking data as a kotlinx-serializable record: a required id, an optional
 * source, and a fixed Iglu schema URI.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPaymentV1_0_0(
    val id: String,
    val source: Source?
) : TrackingContext {

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_payment/jsonschema/1-0-0"

    @Serializable
    enum class Source {
        /**
         * Encoded in camelCase, so FIRSTPARTY appears as "firstParty".
         */
        @SerialName("firstParty")
        FIRSTPARTY,
        @SerialName("thirdParty")
        THIRDPARTY
    }
}
