/*
 * Serializable entity with a required provider and optional membership ID, renewal price and
 * renewal date, each defaulting to null.
 */
package com.privomex.analytics.model.cust.skip

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
public data class ContextPartnershipV1_0_0(
    public val provider: String,
    public val membershipId: String? = null,
    public val renewalPrice: Double? = null,
    public val renewalDate: String? = null,
) : SelfDescribingEntity {
    /**
     * Getter-only property with no backing field, so the serializer leaves it out of the encoded
     * output.
     */
    override val schema: String get() =
        "iglu:jet.cust.skip/cx_partnership/jsonschema/1-0-0"
}
