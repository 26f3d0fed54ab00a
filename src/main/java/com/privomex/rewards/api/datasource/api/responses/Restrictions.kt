package com.privomex.rewards.api.datasource.api.responses

import kotlinx.serialization.Serializable

/**
 * When a wallet voucher ends (ISO date-time) and the order value, in pence, it needs.
 */
@Serializable
data class Restrictions(
    val endDate: String,
    val minOrderValue: Int,
)
