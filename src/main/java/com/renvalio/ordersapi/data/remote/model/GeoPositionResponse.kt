/*
 * Deserialized coordinates; neither has a default, so a missing one fails decoding.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoPositionResponse(
    val latitude: Double,
    val longitude: Double
)
