/*
 * Serializable review payload with no defaulted fields, so each must be supplied;
 * perceivedFulfillmentTime uses the key perceivedFulfillmentTimeInMinutes and may be null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumerReviewRequestBody(
  val scores: ScoresRequestBody,
  @SerialName("perceivedFulfillmentTimeInMinutes")
  val perceivedFulfillmentTime: Int?,
  val comments: String,
)
