/*
 * Turns a list of (payment-method id, label) pairs into (drawable resource id, label) pairs, one
 * output per input in the same order. The icon is picked from the id, and for id 6 it also depends
 * on the configured country.
 */
package com.telvinor.android.activity.payments

import android.util.Pair
import androidx.annotation.DrawableRes
import com.telvinor.android.R
import com.telvinor.android.repositories.config.ConfigRepository

/**
 * Generates a list of pairs of payment method icons and labels.
 */
internal class GeneratePaymentMethodList {
    /**
     * Each call builds a new list and leaves the input unchanged; an empty input gives an empty
     * list.
     */
    fun from(
        configRepository: ConfigRepository,
        paymentMethods: ArrayList<Pair<Int, String>>
    ): List<Pair<Int, String>> = arrayListOf<Pair<Int, String>>().apply {
        for (it in paymentMethods) {
            @DrawableRes
            val resId = when (it.first) {
                6 -> {
                    // Id 6 picks between two icons, depending on whether the config repository
                    // matches country "180".
                    if (configRepository.countryMatches("180")) {
                        R.drawable.payment_creditcard_pl
                    } else {
                        R.drawable.ic_payment_credit_card
                    }
                }
                4 ->
                    R.drawable.ic_payment_card_at_home
                2 ->
                    R.drawable.ic_payment_pin_at_home
                0 -> R.drawable.ic_payment_cash
                3 -> R.drawable.ic_payment_ideal_color
                18 -> R.drawable.ic_payment_paypal
                16 -> R.drawable.payment_mrcash
                15 -> R.drawable.ic_payment_klarna
                17 -> R.drawable.ic_payment_cheque
                13 -> R.drawable.ic_payment_voucher
                9 -> R.drawable.ic_payment_meal_voucher
                20 -> R.drawable.ic_payment_bancontact_at_home
                31 -> R.drawable.ic_payment_payu
                30 -> R.drawable.ic_payment_google_pay
                26 -> R.drawable.ic_payment_post_finance
                else -> R.drawable.ic_payment_cash
            }
            // The label passes through unchanged, so (18, "x") becomes
            // (R.drawable.ic_payment_paypal, "x").
            add(Pair(resId, it.second))
        }
    }
}
