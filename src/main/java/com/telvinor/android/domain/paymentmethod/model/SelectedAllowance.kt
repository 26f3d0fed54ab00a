/*
 * Pairs an allowance payment method with the specific allowance chosen under it.
 */
package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.AllowancePaymentMethod

data class SelectedAllowance(
    val paymentMethod: AllowancePaymentMethod,
    val allowance: Allowance
)
