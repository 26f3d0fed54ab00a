/*
 * Deserialized service, delivery, transaction and deferred payment fees; any missing field becomes
 * null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FeesResponse(
    val serviceCharge: Double? = null,
    val delivery: Double? = null,
    val transactionFee: Double? = null,
    val deferredPayment: Double? = null
)
