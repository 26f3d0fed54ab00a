/*
 * Serializable basket line; an absent subItems field decodes to an empty list, while an explicit
 * null stays null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable
import app.payment.BasketLineType

@Serializable
data class PaymentBasketItem(
    val itemType: BasketLineType,
    val itemAmount: Double,
    val subItems: List<PaymentBasketSubItem>? = emptyList(),
)
