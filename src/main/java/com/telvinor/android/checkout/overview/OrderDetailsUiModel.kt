/*
 * Groups the basket item count, order total, optional payment method id and checkout button text.
 */
package com.telvinor.android.checkout.overview

import java.math.BigDecimal

data class OrderDetailsUiModel(
    val basketItemCount: Int,
    val orderTotal: BigDecimal,
    val paymentMethodId: String?,
    val checkoutButtonText: CharSequence,
)
