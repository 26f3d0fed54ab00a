/*
 * Gives the delivery cost for orders between a minimum and maximum value, all held as BigDecimal
 * so that decimal arithmetic stays exact.
 */
package com.telvinor.android.domain.deliveryarea.model

import java.math.BigDecimal

data class DeliveryCostRangeDomainModel(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
)
