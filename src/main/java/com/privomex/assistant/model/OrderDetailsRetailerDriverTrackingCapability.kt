/*
 * Serializable flag for retailer driver-tracking support, false when the field is absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerDriverTrackingCapability(
    val isCapable: Boolean = false
)
