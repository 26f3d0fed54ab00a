/*
 * Serializable response model carrying a single numeric amount as a Double.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OptionsGet(
    val amount: Double,
)
