/*
 * Holds a whole checkout decoded by kotlinx.serialization, where restaurant, serviceType,
 * customer, fulfilment and issues are required fields.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * A payload without isFulfillable decodes as not fulfillable.
 */
@Serializable
data class CheckoutResponse(
    val restaurant: Restaurant,
    val serviceType: String,
    val customer: Customer,
    val fulfilment: Fulfilment,
    val isFulfillable: Boolean = false,
    val issues: List<Issue>,
    val notes: Notes? = null,
    val voucher: Voucher? = null,
    val tipping: Tipping? = null,
    val currency: String? = null,
    @Transient
    val conversationId: String = "",
)
