/*
 * Wraps retailer capabilities; driverTracking defaults to a freshly constructed capability, so it
 * is never null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerCapabilities(
    val driverTracking: OrderDetailsRetailerDriverTrackingCapability = OrderDetailsRetailerDriverTrackingCapability()
)
