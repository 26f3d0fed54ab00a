/*
 * Serializable pairing of one retailer with its list of product search results.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchRetailerResult(
    val retailer: Retailer,
    val products: List<ProductSearchItemResult>
)
