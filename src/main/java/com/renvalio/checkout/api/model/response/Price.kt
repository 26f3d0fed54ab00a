/*
 * Serializable holder for one integer amount, keyed as "amount" in JSON.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val amount: Int,
)
