/*
 * Serializable response model carrying a single integer amount.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FixedAmount(
    val amount: Int
)
