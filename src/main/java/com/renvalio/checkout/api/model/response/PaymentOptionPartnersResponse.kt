/*
 * Serializable wrapper around one required list of available payment type items.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionPartnersResponse(
    val availablePaymentTypes: List<AvailablePaymentTypesItem>
)
