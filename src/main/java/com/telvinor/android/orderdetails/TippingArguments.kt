/*
 * Groups an order's id and products with an optional discount and an optional order number as
 * input for tipping.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import java.math.BigDecimal

data class TippingArguments(
    val orderId: String,
    val products: List<OrderDetailsProduct>,
    val discount: BigDecimal?,
    val orderNumber: String?
)
