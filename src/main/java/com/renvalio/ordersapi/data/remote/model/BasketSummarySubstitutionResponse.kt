/*
 * Decodes a basket substitution summary: refundAmount must be present, while a missing items field
 * decodes as an empty list.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BasketSummarySubstitutionResponse(
    val refundAmount: Double,
    val items: List<BasketSummarySubstitutionItemResponse> = emptyList(),
)
