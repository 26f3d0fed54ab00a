/*
 * Maps a payment method id, given as a string, to a drawable resource id.
 * getPaymentMethodFallbackIcon switches on the id and returns the result of one of the getters
 * below, each of which returns a single R.drawable value. @DrawableRes lets lint check that the
 * results are used where a drawable id is expected.
 */
package com.telvinor.android.ui.util

import androidx.annotation.DrawableRes
import com.telvinor.android.ui.R

@DrawableRes
fun getPaymentMethodFallbackIcon(paymentMethodId: String): Int {
    // Matching is on exact strings, so "06" or " 6" do not match "6". Those ids, like any id not
    // listed here, fall through to the cash icon, which "0" also returns.
    return when (paymentMethodId) {
        "0" -> getCashIcon()
        "2" -> getPinAtHomeIcon()
        "3" -> getIdealIcon()
        "4" -> getCreditCardAtHomeIcon()
        "20" -> getBancontactAtHomeIcon()
        "6" -> getCreditCardIcon()
        "13" -> getVoucherIcon()
        "26" -> getPostFinanceIcon()
        "15" -> getKlarnaIcon()
        "16" -> getBancontactIcon()
        "18" -> getPaypalIcon()
        "30" -> getGooglePayIcon()
        "31" -> getPayuIcon()
        "34" -> getTakeawayPayIcon()
        "17" -> getChequeIcon()
        "9" -> getMealVoucherIcon()
        "38" -> getTwintIcon()
        "37" -> getMobilePayIcon()
        "36" -> getSodexoIcon()
        else -> getCashIcon()
    }
}

/**
 * Used both for id "0" and as the default for unmatched ids in getPaymentMethodFallbackIcon.
 */
@DrawableRes
fun getCashIcon() = R.drawable.ic_payment_cash

@DrawableRes
fun getPinAtHomeIcon() = R.drawable.ic_payment_pin_at_home

@DrawableRes
fun getIdealIcon() = R.drawable.ic_payment_ideal

@DrawableRes
fun getCreditCardAtHomeIcon() = R.drawable.ic_payment_creditcard_at_home

@DrawableRes
fun getCreditCardIcon() = R.drawable.ic_payment_creditcard

@DrawableRes
fun getVoucherIcon() = R.drawable.ic_payment_voucher

@DrawableRes
fun getKlarnaIcon() = R.drawable.ic_payment_klarna

@DrawableRes
fun getBancontactIcon() = R.drawable.ic_payment_bancontact

@DrawableRes
fun getPaypalIcon() = R.drawable.ic_payment_paypal

@DrawableRes
fun getBancontactAtHomeIcon() = R.drawable.ic_payment_bancontact_at_home

@DrawableRes
fun getPostFinanceIcon() = R.drawable.ic_payment_postfinance

@DrawableRes
fun getGooglePayIcon() = R.drawable.ic_payment_google_pay

@DrawableRes
fun getPayuIcon() = R.drawable.ic_payment_payu

@DrawableRes
fun getTakeawayPayIcon() = R.drawable.ic_payment_takeaway_pay

@DrawableRes
fun getChequeIcon() = R.drawable.ic_payment_cheque

@DrawableRes
fun getMealVoucherIcon() = R.drawable.ic_payment_mealvoucher

@DrawableRes
fun getSodexoIcon() = R.drawable.ic_payment_sodexo_white

@DrawableRes
fun getTwintIcon() = R.drawable.ic_payment_twint

@DrawableRes
fun getMobilePayIcon() = R.drawable.ic_payment_mobilepay
