/*
 * Serializable payment context whose fields are written under their SerialName keys, while
 * contextSchema reports the Iglu schema URI it is tracked against.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextPaymentV1_0_1(
    @SerialName("id")
    val id: String,
    @SerialName("amount")
    val amount: Double?,
    @SerialName("source")
    val source: Source?
) : TrackingContext {
    override val contextSchema: String get() = "iglu:jet.cust/cx_payment/jsonschema/1-0-1"

    @Serializable
    enum class Source {
        /**
         * Constants serialize as these camel-case strings, not their uppercase Kotlin names.
         */
        @SerialName("firstParty")
        FIRSTPARTY,

        @SerialName("thirdParty")
        THIRDPARTY
    }
}
