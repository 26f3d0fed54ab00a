/*
 * Groups the decoded basket summary into available and unavailable lines.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys give empty lists, and unavailableItems is read from the "unavailable" key.
 */
@Serializable
data class BasketSummaryResponse(
    val items: List<BasketSummaryItemResponse> = emptyList(),
    @SerialName("unavailable") val unavailableItems: List<BasketSummaryItemResponse> = emptyList()
)
