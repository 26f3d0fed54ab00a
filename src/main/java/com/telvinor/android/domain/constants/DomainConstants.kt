/*
 * Holds fixed search and dine-in tuning values as instance properties supplied through Dagger,
 * plus payment method identifiers kept as compile-time string constants in the companion object.
 */
package com.telvinor.android.domain.constants

import dagger.Reusable
import javax.inject.Inject

/**
 * Reusable lets Dagger share or recreate instances freely, which is harmless here because every
 * property is a fixed val.
 */
@Reusable
class DomainConstants @Inject constructor() {

    val dineInMaxDistanceMetresFallback = 50

    val minimumSearchSymbols = 2

    val searchDebounce: Long = 350

    val minimumSearchChar: Int = 3

    val maxRecentSearchEntries: Int = 5

    val searchPageSize: Int = 25

    /**
     * Payment identifiers are strings, so comparisons must use string equality, such as "3" rather
     * than the number 3.
     */
    companion object {

        const val PAYMENT_IDEAL = "3"

        const val PAYMENT_PIN_HOME = "2"

        const val PAYMENT_CC_HOME = "4"

        const val PAYMENT_CREDITCARD = "6"

        const val PAYMENT_BANCONTACT_HOME = "20"

        const val PAYMENT_CASH = "0"

        const val PAYMENT_DOT_PAY = "99"

        const val PAYMENT_PAYU = "31"

        const val PAYMENT_MOBILEPAY = "37"

        const val PAYMENT_PAYPAL = "18"

        const val PAYMENT_POST_FINANCE = "26"

        const val PAYMENT_CHEQUE = "17"

        const val PAYMENT_KLARNA = "15"

        const val PAYMENT_SODEXO = "36"

        const val PAYMENT_BANCONTACT = "16"

        const val PAYMENT_MEAL_VOUCHER = "9"

        const val PAYMENT_TAKEAWAY_PAY = "34"

        const val PAYMENT_TWINT = "38"

        const val PAYMENT_VOUCHER = "13"

        const val PAYMENT_GOOGLE_PAY = "30"
    }
}
