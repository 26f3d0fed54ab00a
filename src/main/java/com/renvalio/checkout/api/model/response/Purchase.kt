/*
 * Serializable purchase of groups, line items and a total; only name is optional.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Purchase(
    val name: String? = null,
    val groups: List<ProductGroup>,
    val lineItems: List<LineItem>,
    val total: Total
)
