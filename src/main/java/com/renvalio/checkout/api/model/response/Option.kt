/*
 * Serializable delivery option with default flag, tags, optional fee and membership.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only membership may be left out when decoding; description and fee keys must appear, though they
 * can be null.
 */
@Serializable
data class Option(
    @SerialName("default") val default: Boolean,
    val description: String?,
    val fee: DeliveryOptionFee?,
    val membership: DeliveryOptionMembership? = null,
    val name: String,
    val tags: List<String>
)
