/*
 * Serializable wrapper whose features list mirrors the response's features array.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddressDetailsResponse(
    val features: List<ApiAddressDetailsFeature>
)
