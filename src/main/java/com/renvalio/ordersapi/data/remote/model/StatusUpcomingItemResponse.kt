/*
 * One upcoming status step, where sortOrder is required and a missing value key leaves status
 * null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusUpcomingItemResponse(
  val sortOrder: Int,
  @SerialName("value") val status: String? = null
)
