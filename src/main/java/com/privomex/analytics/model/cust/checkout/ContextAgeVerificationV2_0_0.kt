/*
 * Mirrors the 1-0-0 age-verification context field for field, changing only the schema version it
 * reports to 2-0-0.
 */
package com.privomex.analytics.model.cust.checkout

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextAgeVerificationV2_0_0(
    val status: Status? = null,
    val error: String? = null
) : SelfDescribingEntity {

    @Serializable
    enum class Status {
        /**
         * SerialName fixes the wire values as lowercase complete and incomplete, so renaming the
         * constants leaves the JSON unchanged.
         */
        @SerialName("complete")
        COMPLETE,
        @SerialName("incomplete")
        INCOMPLETE
    }

    override val schema: String get() {
        return "iglu:jet.cust.checkout/cx_ageVerification/jsonschema/2-0-0"
    }
}
