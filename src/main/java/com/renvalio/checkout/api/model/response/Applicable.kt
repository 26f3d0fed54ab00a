/*
 * Serializable response model holding one required code string with no default.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Applicable (
    val code: String
)
