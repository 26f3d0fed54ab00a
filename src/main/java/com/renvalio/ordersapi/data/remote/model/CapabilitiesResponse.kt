/*
 * Serializable capabilities payload whose driverTracking falls back to a default
 * DriverTrackingResponse when absent.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CapabilitiesResponse(
  val driverTracking: DriverTrackingResponse? = DriverTrackingResponse(),
)
