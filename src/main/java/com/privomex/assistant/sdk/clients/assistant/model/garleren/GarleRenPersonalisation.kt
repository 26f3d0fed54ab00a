/*
 * Serializable bundle of order actions, flags and a cancellation fee, plus step responses keyed by
 * string, which are read from the JSON key modals.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
