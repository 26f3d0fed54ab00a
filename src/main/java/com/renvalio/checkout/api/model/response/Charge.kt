package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * A charge on the order (such as a service or collection fee), in minor units, with its label.
 */
@Serializable
data class Charge(
    val type: String,
    val label: String = "",
    val amount: Double,
)
