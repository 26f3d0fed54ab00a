/*
 * Describes a discount whose algorithm type is always ORDER. Each constructor value except
 * minAmount overrides a base property and is also passed unchanged to DiscountAbstract, so the
 * subclass and the base hold the same values.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy use only the constructor properties, including
 * minAmount, which is kept only here. The sizeIds2D default is a list holding one empty inner
 * list, not an empty outer list.
 */
data class OrderDiscount(
    override val id: String,
    override val name: String,
    override val description: String,
    override val calculationType: DiscountAbstract.CalculationType,
    override val amount: BigDecimal = BigDecimal.ZERO,
    override val isAdditionIncluded: Boolean = false,
    override val orderMode: OrderMode,
    override val weekday: Int = DiscountAbstract.ALL_WEEK,
    override val sizeIds2D: List<List<String>> = listOf(emptyList()),
    val minAmount: BigDecimal = BigDecimal.ZERO
) : DiscountAbstract(
    id = id,
    name = name,
    algorithmType = DiscountAbstract.AlgorithmType.ORDER,
    description = description,
    calculationType = calculationType,
    amount = amount,
    isAdditionIncluded = isAdditionIncluded,
    orderMode = orderMode,
    weekday = weekday,
    sizeIds2D = sizeIds2D
)
