/*
 * Carries a basket's amounts, items, offers, tips and adjustments as one kotlinx-serializable
 * value.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so absent fields still decode: missing items, adjustments,
 * discounts and tips become null, while fees, offers and summary fall back to empty values.
 */
@Serializable
data class OrderDetailsBasketInfo(
    val currencyCode: String? = null,
    val subtotal: Double = 0.0,
    val discounts: OrderDetailsBasketInfoDiscounts? = null,
    val fees: OrderDetailsBasketInfoFees = OrderDetailsBasketInfoFees(),
    val total: Double = 0.0,
    val refunds: Double = 0.0,
    val items: List<OrderDetailsBasketInfoItem>? = null,
    val offers: List<OrderDetailsBasketInfoOffer> = emptyList(),
    val tips: OrderDetailsTipItem? = null,
    val hasUnavailableItems: Boolean = false,
    val summary: OrderDetailsBasketSummary = OrderDetailsBasketSummary(),
    val adjustments: List<OrderDetailsBasketInfoAdjustment>? = null
)
