/*
 * Decodes an optional minimum order value and optional fee bands; absent keys leave them null.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFees(
    @SerialName("MinimumOrderValue") val minimumOrderValue: Int? = null,
    @SerialName("Bands") val bands: List<DeliveryFeeBand>? = null
)
