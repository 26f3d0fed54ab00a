/*
 * Models an MFA context entity holding a single required step; schema returns a fixed Iglu URI for
 * version 1-0-0.
 */
package com.privomex.analytics.model.part.personalisation

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property step The MFA step, serialized as "Step 1", "Step 2" or "Step 3".
 */
@Serializable
data class ContextMfaV1_0_0(
    val step: Step,
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.part.personalisation/cx_mfa/jsonschema/1-0-0"

    /**
     * Because SerialName sets each encoded label, renaming a constant leaves the encoded data
     * unchanged.
     */
    @Serializable
    enum class Step {
        @SerialName("Step 1")
        STEP_1,

        @SerialName("Step 2")
        STEP_2,

        @SerialName("Step 3")
        STEP_3
    }
}
