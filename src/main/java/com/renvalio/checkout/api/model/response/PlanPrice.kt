/*
 * Serializable price wrapper holding a single integer amount field.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class PlanPrice(
    public val amount: Int
)
