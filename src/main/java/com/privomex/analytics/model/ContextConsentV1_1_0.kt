package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for `iglu:jet/cx_consent/jsonschema/1-1-0`: the consent categories an event is sent under.
 */
@Serializable
data class ContextConsentV1_1_0(
    val consent: List<Status>
) : SelfDescribingEntity {

    override val schema: String get() = "iglu:jet/cx_consent/jsonschema/1-1-0"

    @Serializable
    enum class Status {
        @SerialName("essential") ESSENTIAL,
        @SerialName("functional") FUNCTIONAL,
        @SerialName("analytical") ANALYTICAL,
        @SerialName("personalised") PERSONALISED,
        @SerialName("automatic") AUTOMATIC,
    }
}
