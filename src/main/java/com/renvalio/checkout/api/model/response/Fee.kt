/*
 * Serializable fee with an integer value; only currency may be null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Fee(
    val value: Int,
    val calculation: String,
    val currency: String?
)
