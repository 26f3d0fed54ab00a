/*
 * Serializable request body for paying a checkout, with currency, total, payment methods and
 * return URL.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PayCheckoutRequest(
    val currency: String,
    val total: Int,
    val methods: List<MethodsItem>,
    val returnUrl: String,
)
