package com.privomex.rewards.api.datasource.api.responses

import kotlinx.serialization.Serializable

/**
 * A wallet voucher's discount: its [type] ("amount", "deliveryFee" or "percentage"), with
 * [amount] in pence for the first two and [percentage] for the last.
 */
@Serializable
data class Discount(
    val type: String,
    val amount: Int? = null,
    val percentage: Int? = null,
)
