/*
 * One element of the "features" list, pairing geometry with properties.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeocodingResult(val geometry: ApiGeometry, val properties: ApiProperties)
