package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * The bounds of a custom tip, in minor units.
 */
@Serializable
data class CustomAmountGet(
    val minimum: Double = 0.0,
    val maximum: Double = 0.0,
)
