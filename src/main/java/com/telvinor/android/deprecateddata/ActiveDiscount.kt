/*
 * Pairs a discount with the price it yields when applied.
 */
package com.telvinor.android.deprecateddata

import java.math.BigDecimal

data class ActiveDiscount(
    val discount: Discount,
    val discountPrice: BigDecimal
)
