/*
 * Serializable request of address lines; noPostcodeFilter is false unless set.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeocodingRequest(
  val addressLines: List<String>,
  val noPostcodeFilter: Boolean = false
)
