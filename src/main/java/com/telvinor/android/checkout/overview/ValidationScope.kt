/*
 * Nine constants that match CheckoutValidationState's results by name, with no constant for
 * isOrderTimeSelected.
 */
package com.telvinor.android.checkout.overview

enum class ValidationScope {
    FULL_NAME,
    EMAIL_ADDRESS,
    PHONE_NUMBER,
    STREET_AND_HOUSE_NUMBER,
    POSTCODE,
    CITY,
    ORDER_TIME,
    BASKET,
    PAYMENT_METHOD
}
