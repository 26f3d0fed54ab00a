/*
 * Serializable code with an optional message, which decodes to null when absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Reason(
    val code: String,
    val message: String? = null
)
