/*
 * Serializable search response carrying a matching item count and results grouped by retailer.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchResult(
    val matchingItemCount: Int,
    val retailers: List<ProductSearchRetailerResult>,
)
