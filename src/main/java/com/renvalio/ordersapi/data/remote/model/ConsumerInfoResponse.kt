/*
 * Serializable consumer details in which the JSON key "id" maps to consumerId, text fields default
 * to null, and a missing deliveryAddress becomes a default AddressInfoResponse.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumerInfoResponse(
  @SerialName("id")
  val consumerId: String? = null,
  val name: String? = null,
  val email: String? = null,
  val contactNumber: String? = null,
  val timeZone: String? = null,
  val deliveryAddress: AddressInfoResponse = AddressInfoResponse(),
)
