/*
 * Holds one delivery address used at checkout, tied to a country code and delivery area, with
 * street, city and optional building-access details and company name.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.model

/**
 * Only countryIso, deliveryAreaId, streetAndHouseNumber and city must be passed; every other field
 * defaults to null.
 */
@Suppress("LongParameterList")
data class DeliveryAddressData(
    val countryIso: String,
    val deliveryAreaId: String,
    val userAddressId: String? = null,
    val streetAndHouseNumber: String,
    val postcode: String? = null,
    val city: String,
    val accessCode: String? = null,
    val apartmentName: String? = null,
    val door: String? = null,
    val entrance: String? = null,
    val flatNumber: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val stock: String? = null,
    val companyName: String? = null
)
