/*
 * Holds a basket's money breakdown as immutable BigDecimal amounts, with nested types for named or
 * bounded charges and reductions, and nullable fields for parts that may be absent.
 */
package com.telvinor.android.domain.basket

import com.telvinor.android.domain.payment.model.PaymentMethod
import java.math.BigDecimal

/**
 * As a data class, equality compares every field, and BigDecimal equality also compares scale, so
 * totals of 1.0 and 1.00 make two instances unequal.
 */
data class BasketDetailsDomainModel(
    val productsTotal: BigDecimal,
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val plasticBagAmount: PlasticBag?,
    val discounts: List<Discount>,
    val discountAmount: BigDecimal,
    val deliveryCostAmount: DeliveryCost?,
    val transactionCostAmount: BigDecimal?,
    val voucherReductionAmount: Voucher?,
    val allowanceReductionAmount: Allowance?,
    val minimumOrderValueDetails: MinimumOrderValueDetails?,
    val paymentMethod: PaymentMethod?
) {

    data class PlasticBag(
        val name: String,
        val amount: BigDecimal
    )

    /**
     * Carries its own minimumOrderValue, separate from the one in MinimumOrderValueDetails.
     */
    data class DeliveryCost(
        val minimumOrderValue: BigDecimal,
        val maximumOrderValue: BigDecimal,
        val amount: BigDecimal
    )

    data class Discount(
        val name: String,
        val amount: BigDecimal
    )

    data class Voucher(
        val name: String,
        val amount: BigDecimal
    )

    /**
     * The company name is nullable while the amount is not, so an allowance can exist without a
     * name.
     */
    data class Allowance(
        val companyName: String?,
        val amount: BigDecimal
    )

    data class MinimumOrderValueDetails(
        val productsTotalExcludingXfmProducts: BigDecimal,
        val isMovReached: Boolean,
        val remainingAmountToReachMov: BigDecimal,
        val minimumOrderValue: BigDecimal,
        val hasXfmProduct: Boolean,
        val hasNonXfmProduct: Boolean
    )
}
