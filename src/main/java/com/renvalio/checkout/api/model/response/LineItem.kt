/*
 * Serializable line item; tags default to null when absent from input.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LineItem(
    val type: LineItemType,
    val name: String,
    val price: PurchasePrice,
    val tags: List<String>? = null,
)
