/*
 * Serializable payment type list that decodes to empty when the field is missing.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionsResponseKong(
    val availablePaymentTypes: List<AvailablePaymentType> = listOf(),
)
