/*
 * Carries an order id, its total as a BigDecimal and an optional order number for tipping.
 */
package com.telvinor.android.orderdetails

import java.math.BigDecimal

data class TippingData(val orderId: String, val orderTotal: BigDecimal, val orderNumber: String?)
