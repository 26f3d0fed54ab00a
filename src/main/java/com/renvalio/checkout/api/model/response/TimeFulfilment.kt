/*
 * Serializable time window kept as raw from and to strings, with no parsing or ordering checks.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TimeFulfilment(
    val from: String,
    val to: String
)
