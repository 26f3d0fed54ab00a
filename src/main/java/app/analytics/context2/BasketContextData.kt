/*
 * Carries a basket's required id and total, plus optional delivery fee, service fee and type.
 */
package app.analytics.context2

import com.privomex.analytics.model.cust.ContextBasketV1_0_3

data class BasketContextData(
    val basketId: String,
    val basketTotal: Double,
    val deliveryFee: Double?,
    val serviceFee: Double?,
    val type: ContextBasketV1_0_3.Type?,
)
