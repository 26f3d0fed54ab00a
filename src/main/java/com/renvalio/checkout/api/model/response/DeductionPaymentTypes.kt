/*
 * Payment types a deduction covers; an omitted field decodes as an empty list.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeductionPaymentTypes(
    val paymentTypes: List<String>? = emptyList()
)
