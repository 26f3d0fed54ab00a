/*
 * Maps a geocoding response, reading the results from the JSON "features" array.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiGeocodingDetailsResult(@SerialName("features") val geocodingResults: List<ApiGeocodingResult>)
