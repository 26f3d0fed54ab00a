/*
 * Flat record of one placed order, with the delivery address spread over separate nullable fields
 * rather than nested, and both date and timestamp held as epoch milliseconds.
 */
package com.telvinor.android.repositories.order.model

/**
 * orderNumber, restaurantId and paymentMethodId are the only required strings; every other text
 * field may be null.
 */
data class OrderData(
    val orderId: String?,
    val orderNumber: String,
    val orderInformation: String?,
    val foodTrackerUrl: String?,
    val foodTrackerShareUrl: String?,
    val clientId: String?,
    val adjustClientId: String?,
    val restaurantId: String,
    val paymentMethodId: String,
    val isSavedPayment: Boolean,
    val userAddressId: String?,
    val streetAndHouseNumber: String?,
    val postcode: String?,
    val city: String?,
    val accessCode: String?,
    val apartmentName: String?,
    val door: String?,
    val entrance: String?,
    val flatNumber: String?,
    val floor: String?,
    val intercom: String?,
    val stock: String?,
    val companyName: String?,
    val date: Long?,
    val timestamp: Long
)
