/*
 * Describes an external age-verification context with an optional attempt count and provider name,
 * both null by default.
 */
package com.privomex.analytics.model.cust.checkout

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextExternalAgeVerificationV1_0_0(
    val attempt: Int? = null,
    val provider: String? = null
) : SelfDescribingEntity {

    /**
     * The getter returns the same fixed URI for every instance and has no backing field, so the
     * URI is not serialized.
     */
    override val schema: String get() {
        return "iglu:jet.cust.checkout/cx_externalAgeVerification/jsonschema/1-0-0"
    }
}
