/*
 * Immutable display data for a voucher card: discount, name, icon.
 */
package com.telvinor.android.checkout.paymentmethod.uimodel

import androidx.annotation.DrawableRes

data class VoucherCardUiModel(
    val discount: String,
    val name: String,
    @field:DrawableRes val icon: Int,
)
