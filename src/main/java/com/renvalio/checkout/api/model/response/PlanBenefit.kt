/*
 * Serializable benefit entry: only type is required, while display text and restrictions may be
 * null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class PlanBenefit(
    public val displayText: String?,
    public val restrictions: List<Restriction>?,
    public val type: String
)
