/*
 * Serializable group linking one Retailer to its list of product search hits.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchRetailerResult(
    val retailer: Retailer,
    val products: List<ProductSearchItemResult>,
)
