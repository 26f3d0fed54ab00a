/*
 * Serializable holder of address, country, score, provider and tenant values; every field is
 * nullable, and source nests an ApiSource.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiProperties(
    val address: List<String>?,
    val countryCode: String?,
    val formattedAddress: String?,
    val source: ApiSource?,
    val structuredAddress: ApiStructuredAddress?,
    val accuracyScore: Int?,
    val geocodingProvider: String?,
    val matchScore: Int?,
    val tenant: String?
)
