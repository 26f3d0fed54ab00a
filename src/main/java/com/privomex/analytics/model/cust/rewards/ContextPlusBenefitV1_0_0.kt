package com.privomex.analytics.model.cust.rewards

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Details about the plus benefit
 *
 * @property name Name of benefit
 * @property price Price of benefit
 */
@Suppress("LongParameterList")
@Serializable
data class ContextPlusBenefitV1_0_0(
    val name: String? = null,
    val price: Double? = null,
) : SelfDescribingEntity {
    /**
     * Iglu schema URI for version 1-0-0; the vendor, name and version in this string must match
     * the registered schema or validation of the entity fails.
     */
    override val schema: String
        get() = "iglu:jet.cust.rewards/cx_plusBenefit/jsonschema/1-0-0"
}
