package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** One past status of an order as the orders API sends it; any field may be missing. */
@Serializable
data class StatusHistoryItemResponse(
    val dueDate: String? = null,
    val status: String? = null,
    val confidence: String? = null,
    val reason: String? = null,
    val valueTimestamp: String? = null,
)
