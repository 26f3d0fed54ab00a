/*
 * Models a discount of the combination kind: a data class whose overridden fields fill the base
 * constructor, with the algorithm type fixed to COMBINATION.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

/**
 * When built in Kotlin without them, the defaults give a zero amount, every weekday and a single
 * empty size group.
 */
data class CombinationDiscount(
    override val id: String,
    override val name: String,
    override val description: String,
    override val calculationType: CalculationType,
    override val amount: BigDecimal = BigDecimal.ZERO,
    override val isAdditionIncluded: Boolean = false,
    override val orderMode: OrderMode,
    override val weekday: Int = ALL_WEEK,
    override val sizeIds2D: List<List<String>> = listOf(listOf())
) : DiscountAbstract(id, name, AlgorithmType.COMBINATION, description, calculationType, amount, isAdditionIncluded, orderMode, weekday, sizeIds2D)
