/*
 * Serializable issue model keyed by code; amount and currency fields default when absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Issue(
    val code: String,
    val additionalSpendRequired: Int = 0,
    val currency: String = "",
    val minimumOrderValue: Int = 0,
)
