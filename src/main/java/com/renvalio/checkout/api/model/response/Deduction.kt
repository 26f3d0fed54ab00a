/*
 * Serializable response model describing one deduction; appliesTo, code and errorKeys default to
 * null, so decoded JSON may omit them.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Deduction(
    val deductionType: String,
    val applied: Boolean,
    val appliedAmount: Double?,
    val availableAmount: Double?,
    val appliesTo: DeductionPaymentTypes? = null,
    val code: String? = null,
    val errorKeys: List<String>? = null
)
