/*
 * Decoded order-help personalisation; every field has a default, so absent JSON keys still decode.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys latestOrderLoadError and modals decode into isLatestOrderLoadError and _modals.
 */
@Serializable
data class GarleRenPersonalisation(
    val callRestaurantAction: GarleRenAction? = null,

    @SerialName("latestOrderLoadError")
    val isLatestOrderLoadError: Boolean = false,

    val orderActions: List<GarleRenAction>? = emptyList(),
    val cancellationFee: Double = 0.0,

    @SerialName("modals")
    val _modals: Map<String, GarleRenStepResponse>? = null
)
