/*
 * Immutable display data for an allowance payment card.
 */
package com.telvinor.android.checkout.paymentmethod.uimodel

import androidx.annotation.DrawableRes

data class AllowanceCardUiModel(
    val title: String,
    val description: String,
    @field:DrawableRes val icon: Int,
    val reference: String?,
)
