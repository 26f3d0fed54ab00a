/*
 * Describes a basket payload decoded by kotlinx.serialization; every property has a default, so
 * fields missing from the input become zero, empty or null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Per field, callers must tell null from empty: items and adjustments default to null, while
 * offers defaults to an empty list, and refundDetails becomes null only when the input sends null
 * explicitly.
 */
@Serializable
data class BasketInfoResponse(
    val currencyCode: String? = null,
    val subtotal: Double = 0.0,
    val discounts: DiscountsResponse? = null,
    val fees: FeesResponse = FeesResponse(),
    val total: Double = 0.0,
    val refunds: Double = 0.0,
    val refundDetails: List<RefundDetailsResponse>? = emptyList(),
    val items: List<BasketInfoItemResponse>? = null,
    val offers: List<OfferResponse> = emptyList(),
    val tips: TipItemResponse? = null,
    val hasUnavailableItems: Boolean = false,
    val summary: BasketSummaryResponse = BasketSummaryResponse(),
    val adjustments: List<AdjustmentResponse>? = null,
    val basketMode: String? = null,
    val groupSummary: GroupSummaryResponse? = null
)
