/*
 * Serializable order history paging state; missing total and token decode as null, missing count
 * as zero.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryPagination(
    val total: Int? = null,
    val count: Int = 0,
    val paginationToken: String? = null,
)
