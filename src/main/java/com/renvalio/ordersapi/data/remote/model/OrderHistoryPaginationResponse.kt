/*
 * Serializable paging details in which only count is required, while total and the "token"-keyed
 * value default to null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryPaginationResponse(
    val total: Int? = null,
    val count: Int,
    @SerialName("token") val paginationToken: String? = null
)
