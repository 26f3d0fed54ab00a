/*
 * Holds a postal address decoded with kotlinx.serialization; every field defaults to null, so
 * absent keys decode without failing.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressInfoResponse(
    val addressLines: List<String>? = null,
    val city: String? = null,
    val region: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val location: GeoPositionResponse? = null
)
