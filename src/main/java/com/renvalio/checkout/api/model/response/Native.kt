/*
 * Serializable response model with an identifier, a currency and an amount kept both as Int and as
 * String.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Native(
    val identifier: String,
    val currency: String,
    val amount: Int,
    val sdkAmount: String
)
