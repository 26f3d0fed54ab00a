package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** A discount applied to a basket item of an order: its name and the amount taken off. */
@Serializable
data class OrderDetailsDiscountItem(
    val name: String? = null,
    val amount: Double,
)
