package com.privomex.rewards.api.datasource.api.responses

import app.model.ValueSource
import kotlinx.serialization.Serializable

/**
 * The credit a redeemed gift card added, in pence.
 */
@Serializable
data class RedeemGiftCardResponse(
    override val value: Int,
) : ValueSource
