/*
 * Serializable plan response: benefits and terms are required, while description, duration and
 * price may be null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class Plan(
    public val benefits: List<PlanBenefit>,
    public val description: String?,
    public val duration: String?,
    public val price: PlanPrice?,
    public val termsAndConditions: TermsAndConditions
)
