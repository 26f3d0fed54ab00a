/*
 * Serializable pair of Double coordinates, latitude and longitude, both required when decoding.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsGeoPosition(
    val latitude: Double,
    val longitude: Double,
)
