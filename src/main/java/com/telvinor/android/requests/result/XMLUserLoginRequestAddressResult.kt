/*
 * Holds one address from a user login result. Addresses always have an id, street and city, which
 * default to empty strings, while every other field is optional and defaults to null.
 */
package com.telvinor.android.requests.result

/**
 * Every field is a var, so values can be set after construction.
 */
public data class XMLUserLoginRequestAddressResult(
    var addressId: String = "",
    var street: String = "",
    var city: String = "",
    var houseNumber: String? = null,
    var postcode: String? = null,
    var deliveryAreaId: String? = null,
    var deliveryAreaName: String? = null,
    var phoneNumber: String? = null,
    var companyName: String? = null,
    var entrance: String? = null,
    var stock: String? = null,
    var door: String? = null,
    var flatNumber: String? = null,
    var accessCode: String? = null,
    var floor: String? = null,
    var apartmentName: String? = null,
    var intercom: String? = null
)
