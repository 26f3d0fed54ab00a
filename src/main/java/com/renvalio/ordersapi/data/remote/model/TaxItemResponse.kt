/*
 * One tax line from JSON, where an absent name is null and an absent rate or value becomes 0.0.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxItemResponse(
  val name: String? = null,
  val rate: Double = 0.0,
  val value: Double = 0.0
)
