/*
 * Serializable pairing of one geometry with its properties for an address-details entry.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddressDetailsFeature(
    val geometry: ApiGeometry,
    val properties: ApiProperties
)
