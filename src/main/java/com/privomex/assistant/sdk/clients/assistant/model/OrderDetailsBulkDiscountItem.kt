/*
 * Holds one bulk discount whose amount must be present to deserialize, while name and product type
 * id default to null.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBulkDiscountItem(
    val name: String? = null,
    val amount: Double,
    val productTypeId: String? = null
)
