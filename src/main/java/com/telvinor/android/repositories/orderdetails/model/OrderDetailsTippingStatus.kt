package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

/**
 * Tipping state of an order: the amount already tipped and whether the chance to tip has passed.
 */
data class OrderDetailsTippingStatus(
    val amount: BigDecimal,
    val expired: Boolean
)
