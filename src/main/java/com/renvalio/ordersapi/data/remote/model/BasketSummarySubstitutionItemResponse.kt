/*
 * Serializable lists of basket items added and removed by substitution; a missing list defaults to
 * empty.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BasketSummarySubstitutionItemResponse(
    val added: List<BasketSummaryItemResponse> = emptyList(),
    val removed: List<BasketSummaryItemResponse> = emptyList(),
)
