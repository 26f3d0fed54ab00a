/*
 * Holds optional food and per-unit price details; every field defaults to null so callers can fill
 * any subset, and Serializable lets it travel inside Addition.
 */
package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.repositories.enums.MeasureUnit

import java.io.Serializable
import java.math.BigDecimal

data class FoodInformation(
    val caffeine: Double? = null,
    val alcoholPerVolume: Double? = null,
    val depositAmount: BigDecimal? = null,
    val unit: MeasureUnit? = null,
    val unitAmount: Double? = null,
    val deliveryPricePerUnit: BigDecimal? = null,
    val pickupPricePerUnit: BigDecimal? = null,
    val nutritionFacts: String? = null
) : Serializable
