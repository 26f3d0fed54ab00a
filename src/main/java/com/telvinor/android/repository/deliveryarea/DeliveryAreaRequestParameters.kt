/*
 * Holds the inputs for a delivery area request, where postcode, latitude and longitude are
 * nullable.
 */
package com.telvinor.android.repository.deliveryarea

data class DeliveryAreaRequestParameters(
    val countryIsoCode: String,
    val languageIso: String,
    val restaurantId: String,
    val postcode: String?,
    val latitude: Double?,
    val longitude: Double?,
)
