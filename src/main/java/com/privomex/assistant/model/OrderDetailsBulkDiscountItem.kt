/*
 * Serializable bulk discount entry: amount is required, while name and product type id are
 * optional.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBulkDiscountItem(
    val name: String? = null,
    val amount: Double,
    val productTypeId: String? = null,
)
