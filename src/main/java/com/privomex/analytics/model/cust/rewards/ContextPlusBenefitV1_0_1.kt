/*
 * Serializable plus-benefit context at schema 1-0-1, adding status, days to expiry and urgency to
 * the 1-0-0 fields; every field defaults to null.
 */
package com.privomex.analytics.model.cust.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Suppress("LongParameterList")
@Serializable
data class ContextPlusBenefitV1_0_1(
    val name: String? = null,
    val price: Double? = null,
    val status: Status? = null,
    val daysToExpiry: Double? = null,
    val urgency: String? = null
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.cust.rewards/cx_plusBenefit/jsonschema/1-0-1"

    /**
     * Status of users relationship to the benefit
     */
    @Serializable
    enum class Status {
        /**
         * SerialName makes each constant serialize as lowercase text, so PURCHASE becomes
         * purchase.
         */
        @SerialName("purchase")
        PURCHASE,

        @SerialName("active")
        ACTIVE,

        @SerialName("reactivate")
        REACTIVATE,
    }
}
