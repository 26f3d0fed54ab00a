/*
 * Serializable paging info for order history, where only count is required.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * A missing total or paginationToken decodes as null.
 */
@Serializable
public data class OrderHistoryPagination(
    val total: Int? = null,
    val count: Int,
    val paginationToken: String? = null
)
