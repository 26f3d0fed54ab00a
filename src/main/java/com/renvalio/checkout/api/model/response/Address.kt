/*
 * Decoded address where every field may be null; only additionalInformation has a default, which
 * is null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val lines: List<String>?,
    val locality: String?,
    val administrativeArea: String?,
    val postalCode: String?,
    val additionalInformation: AddressAdditionalInformation? = null
)
