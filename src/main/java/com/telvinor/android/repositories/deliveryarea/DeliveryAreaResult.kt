/*
 * Serializable value holding a delivery area id, its cost ranges and its minimum order cost.
 */
package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

data class DeliveryAreaResult(
    val id: String,
    val ranges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal
) : Serializable
