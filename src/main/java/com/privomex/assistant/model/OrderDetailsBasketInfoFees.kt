/*
 * Carries three optional fee amounts; any field missing from the serialized input decodes as null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsBasketInfoFees(
    val serviceCharge: Double? = null,
    val delivery: Double? = null,
    val deferredPayment: Double? = null,
)
