/*
 * Describes an age-verification context with an optional status and error text, both null unless
 * set, and reports it under schema version 1-0-0.
 */
package com.privomex.analytics.model.cust.checkout

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextAgeVerificationV1_0_0(
    val status: Status? = null,
    val error: String? = null
) : SelfDescribingEntity {

    @Serializable
    enum class Status {
        @SerialName("complete")
        COMPLETE,
        @SerialName("incomplete")
        INCOMPLETE
    }

    /**
     * Having no backing field, the schema is left out of the serialized fields and out of the data
     * class's equals, hashCode and copy.
     */
    override val schema: String get() {
        return "iglu:jet.cust.checkout/cx_ageVerification/jsonschema/1-0-0"
    }
}
