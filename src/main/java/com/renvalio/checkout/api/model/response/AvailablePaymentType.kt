/*
 * Serializable model of one payment type, where only paymentType is required when decoding because
 * every other field has a default.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePaymentType(
  val paymentType: String,
  val cardTypes: List<String> = emptyList(),
  val token: String = "",
  val voucherAvailable: Boolean = false,
  val maxOrderValueCents: Int? = null,
  val selected: Boolean = false
)
