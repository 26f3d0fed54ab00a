/*
 * Deserialized tracking flag that defaults to false when isCapable is missing.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DriverTrackingResponse(
    val isCapable: Boolean = false
)
