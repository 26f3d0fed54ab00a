package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** How an order was paid: when, and in which currency. */
@Serializable
data class OrderDetailsPayment(
    val paidAt: String? = null,
    val currencyCode: String? = null,
)
