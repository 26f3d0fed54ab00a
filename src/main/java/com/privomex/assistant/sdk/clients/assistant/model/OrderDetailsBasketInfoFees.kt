/*
 * Holds optional service charge, delivery and deferred payment fee amounts; each defaults to null
 * when omitted.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoFees(
    val serviceCharge: Double? = null,
    val delivery: Double? = null,
    val deferredPayment: Double? = null
)
