/*
 * Carries every value of a place-order request as a string and can join them, in declaration
 * order, with a password into one string. Being a data class, it gets equality, copy and toString
 * from the constructor properties, and the joining method reads only those properties, so
 * instances hold no other state.
 */
package com.telvinor.android.repositories.placeorder.datasource

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Every field is a String, so numbers, flags, coordinates and JSON arrive already formatted, and
 * the class checks none of them.
 */
data class PlaceOrderRequestParameters(
    val endpoint: String,
    val userFullName: String,
    val userCompanyName: String,
    val userStreetNameAndHouseNumber: String,
    val userPostcode: String,
    val userCity: String,
    val userPhoneNumber: String,
    val userEmailAddress: String,
    val orderTime: String,
    val cashComposition: String,
    val deliveryNote: String,
    val newsletterSubscription: String,
    val restaurantId: String,
    val orderContents: String,
    val siteCode: String,
    val language: String,
    val countryCode: String,
    val clientId: String,
    val paymentMethodId: String,
    val subPaymentMethodId: String,
    val firebaseToken: String,
    val deliveryAreaId: String,
    val applicationId: String,
    val extraInfoJson: String,
    val username: String,
    val userTokenOrPassword: String,
    val userAddressId: String,
    val orderMode: String,
    val recurringPaymentStatus: String,
    val voucherCode: String,
    val latitude: String,
    val longitude: String,
    val productNotesJson: String,
    val isAddressAccurate: String,
    val googlePlaceReference: String,
    val takeawayPayAllowance: String,
    val takeawayPayReference: String
) : IRequestParameters {

    /**
     * The password argument goes last, after takeawayPayReference, and is not stored in the
     * object.
     */
    fun getStringForMd5(password: String): String {
        // Fields are joined with no separator, so boundaries are lost: userPostcode "12" with
        // userCity "3A" gives the same text as "123" with "A", and an empty field adds nothing.
        return endpoint + userFullName + userCompanyName + userStreetNameAndHouseNumber + userPostcode + userCity +
            userPhoneNumber + userEmailAddress + orderTime + cashComposition + deliveryNote + newsletterSubscription +
            restaurantId + orderContents + siteCode + language + countryCode + clientId + paymentMethodId +
            subPaymentMethodId + firebaseToken + deliveryAreaId + applicationId + extraInfoJson + username +
            userTokenOrPassword + userAddressId + orderMode + recurringPaymentStatus + voucherCode + latitude +
            longitude + productNotesJson + isAddressAccurate + googlePlaceReference + takeawayPayAllowance + takeawayPayReference + password
    }
}
