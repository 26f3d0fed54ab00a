/*
 * Translates a payment-method code, given as a string, into an AnalyticsPaymentMethod value. The
 * class holds no state, so one injected instance can serve any number of callers.
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsPaymentMethodMapper @Inject constructor() {

    fun map(paymentMethod: String): AnalyticsPaymentMethod {
        // Matching is exact string equality, so a formatted variant of a listed code such as "06"
        // or " 6" is not recognised. Any unlisted code falls through to NOT_SELECTED rather than
        // throwing.
        return when (paymentMethod) {
            "0" -> AnalyticsPaymentMethod.CASH
            "6" -> AnalyticsPaymentMethod.CREDIT_CARD
            "9" -> AnalyticsPaymentMethod.MEAL_VOUCHER
            "13" -> AnalyticsPaymentMethod.VOUCHER
            "15" -> AnalyticsPaymentMethod.KLARNA
            "16" -> AnalyticsPaymentMethod.MISTER_CASH
            "17" -> AnalyticsPaymentMethod.CHEQUE
            "18" -> AnalyticsPaymentMethod.PAYPAL
            "20" -> AnalyticsPaymentMethod.BANCONTACT
            "26" -> AnalyticsPaymentMethod.POSTFINANCE
            "2" -> AnalyticsPaymentMethod.PIN_AT_HOME
            "3" -> AnalyticsPaymentMethod.IDEAL
            "4" -> AnalyticsPaymentMethod.CREDIT_CARD_AT_DOOR
            "30" -> AnalyticsPaymentMethod.GOOGLE_PAY
            "31" -> AnalyticsPaymentMethod.PAY_U
            "34" -> AnalyticsPaymentMethod.TAKEAWAY_PAY
            "36" -> AnalyticsPaymentMethod.SODEXO
            "37" -> AnalyticsPaymentMethod.MOBILEPAY
            "38" -> AnalyticsPaymentMethod.TWINT
            else -> AnalyticsPaymentMethod.NOT_SELECTED
        }
    }
}
