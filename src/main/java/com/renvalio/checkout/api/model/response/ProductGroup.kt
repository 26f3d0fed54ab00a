/*
 * Groups products under an optional name, with optional line items and a required total.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductGroup(
    val name: String? = null,
    val products: List<Product>,
    val lineItems: List<LineItem>? = null,
    val total: Total,
)
