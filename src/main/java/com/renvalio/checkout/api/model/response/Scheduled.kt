/*
 * Serializable time window whose from and to strings may be null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Scheduled(
    val from: String?,
    val to: String?
)
