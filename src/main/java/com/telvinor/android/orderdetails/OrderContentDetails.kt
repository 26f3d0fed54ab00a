/*
 * Holds an order's products with its amounts as BigDecimal, which keeps decimal money values
 * exact, plus an integer payment method reference.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import java.math.BigDecimal

/**
 * Amounts are stored as given, and nothing here derives the total from the others.
 */
data class OrderContentDetails(val products: List<OrderDetailsProduct>,
                               val discount: BigDecimal,
                               val takeawayPay: BigDecimal,
                               val voucher: BigDecimal,
                               val deliveryCost: BigDecimal,
                               val transactionCost: BigDecimal,
                               val paymentMethodReference: Int,
                               val totalPrice: BigDecimal)
