/*
 * Holds an icon resource and three display strings for one payment method overview row.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel

import androidx.annotation.DrawableRes

data class PaymentMethodOverviewItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val extraText: String
)
