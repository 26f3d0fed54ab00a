/*
 * Response body that carries a credit balance as a single integer value.
 */
package com.privomex.rewards.api.datasource.api.responses

import kotlinx.serialization.Serializable

@Serializable
data class CreditBalanceResponse(
    val value: Int,
)
