package com.privomex.rewards.api.datasource.api.responses

import app.model.ValueSource
import kotlinx.serialization.Serializable

/**
 * The credit a redeemed paycode added, in pence.
 */
@Serializable
data class RedeemPaycodeResponse(
    override val value: Int,
) : ValueSource
