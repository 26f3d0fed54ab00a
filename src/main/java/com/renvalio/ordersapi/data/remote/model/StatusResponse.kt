/*
 * Carries one order's status decoded from JSON, with the nested status object read into
 * statusInfo.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
data class StatusResponse(
  @SerialName("id") val orderId: String,
  val consumerId: String,
  val isForDelivery: Boolean,
  val restaurantName: String,
  @SerialName("status") val statusInfo: StatusInfoResponse,
  val timestamp: String
)
