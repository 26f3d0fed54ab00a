/*
 * Serializable product search response holding a match count and results per retailer.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
public data class ProductSearchResult(
    val matchingItemCount: Int,
    val retailers: List<ProductSearchRetailerResult>,
)
