/*
 * Holds one decoded bulk discount entry, where only amount is required and name and productTypeId
 * default to null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BulkDiscountItemResponse(
    val name: String? = null,
    val amount: Double,
    val productTypeId: String? = null,
)
