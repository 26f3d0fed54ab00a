package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * The courier's tip: one of the offered fixed amounts or a custom amount, in minor units.
 */
@Serializable
data class Courier(
    val fixed: FixedAmount? = null,
    val custom: CustomAmount? = null
)
