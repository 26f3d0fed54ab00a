/*
 * Translates a numeric payment method id into the matching AnalyticsPaymentMethod value for
 * analytics events.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsPaymentMethod

class AnalyticsPaymentMethodConverter {

    // Maps the numeric payment method id to its analytics value
    fun convert(paymentMethod: Int) = when (paymentMethod) {
        // Each id appears once, so branch order does not affect the result; for example 30 gives
        // GOOGLE_PAY.
        0 -> AnalyticsPaymentMethod.CASH
        6 -> AnalyticsPaymentMethod.CREDIT_CARD
        9 -> AnalyticsPaymentMethod.MEAL_VOUCHER
        13 -> AnalyticsPaymentMethod.VOUCHER
        20 -> AnalyticsPaymentMethod.BANCONTACT
        26 -> AnalyticsPaymentMethod.POSTFINANCE
        34 -> AnalyticsPaymentMethod.TAKEAWAY_PAY
        2 -> AnalyticsPaymentMethod.PIN_AT_HOME
        3 -> AnalyticsPaymentMethod.IDEAL
        4 -> AnalyticsPaymentMethod.CREDIT_CARD_AT_DOOR
        30 -> AnalyticsPaymentMethod.GOOGLE_PAY
        31 -> AnalyticsPaymentMethod.PAY_U
        15 -> AnalyticsPaymentMethod.KLARNA
        16 -> AnalyticsPaymentMethod.MISTER_CASH
        17 -> AnalyticsPaymentMethod.CHEQUE
        // Any id not listed above, such as 1, 5 or -1, falls through to NOT_SELECTED rather than
        // throwing.
        18 -> AnalyticsPaymentMethod.PAYPAL
        else -> AnalyticsPaymentMethod.NOT_SELECTED
    }
}
