package com.telvinor.android.checkout.overview.uimodel

import androidx.annotation.DrawableRes

/**
 * Describes the checkout button as a sealed model: a text button, or a Google Pay button with an
 * image and a separately shown total.
 */
sealed class CheckoutCtaUiModel {
    data class RegularButton(val text: CharSequence, val contentDescription: String) : CheckoutCtaUiModel()
    data class GooglePayButton(
        @DrawableRes val drawableRes: Int,
        val totalAmountTitle: String,
        val totalAmount: String,
        val contentDescription: String
    ) : CheckoutCtaUiModel()
}
