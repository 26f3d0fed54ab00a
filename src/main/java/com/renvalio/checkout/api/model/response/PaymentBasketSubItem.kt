/*
 * Serializable basket sub-item holding a name, a string type and an amount.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBasketSubItem(
    val name: String,
    val type: String,
    val amount: Double,
)
