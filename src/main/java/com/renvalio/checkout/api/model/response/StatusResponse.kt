/*
 * Serializable response holding an availability flag, a Price and a nullable Reasons list.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(
    val available: Boolean,
    val price: Price,
    val reasons: List<Reasons>?
)
