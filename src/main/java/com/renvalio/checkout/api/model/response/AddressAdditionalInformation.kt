/*
 * Extra address details nested in Address; all four fields are nullable and none has a default.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressAdditionalInformation(
    val entrance: String?,
    val floor: String?,
    val door: String?,
    val companyName: String?
)
