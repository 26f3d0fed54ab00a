/*
 * Maps the payment status JSON; status is the only required field, because redirect and
 * conversationId have defaults.
 */
package com.privomex.payments.api.network.model.response

import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatus(
    @SerialName("status") val paymentStatus: String,
    @SerialName("redirect") val redirectUrl: String? = null,
    val conversationId: String = "",
)
