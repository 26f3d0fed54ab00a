/*
 * Holds delivery money values decoded from JSON with capitalized keys.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes as 0.0, so even an empty JSON object succeeds.
 */
@Serializable
data class DeliveryDetails(
    @SerialName("MinimumDeliveryValue") val minimumDeliveryValue: Double = 0.0,
    @SerialName("DeliveryChargeMin") val deliveryChargeMin: Double = 0.0,
    @SerialName("DeliveryChargeMax") val deliveryChargeMax: Double = 0.0
)
