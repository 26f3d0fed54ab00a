package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * Delivery cost range for the delivery area that the user entered.
 * @property minimumOrderValue the minimum order value for this package range
 * @property maximumOrderValue the maximum order value for this package range
 * @property deliveryCost the cost of the delivery for this package range
 */
data class DeliveryCostRange(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
) : Serializable
