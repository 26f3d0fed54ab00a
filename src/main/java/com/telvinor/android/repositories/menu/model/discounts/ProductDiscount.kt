/*
 * Describes a discount whose algorithm type is always PRODUCT. It takes the same values as
 * OrderDiscount except minAmount and passes each one unchanged to DiscountAbstract.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

/**
 * algorithmType is set only in the superclass call, so copy cannot change it and data-class
 * equality does not compare it. The defaults match OrderDiscount: zero amount, additions excluded,
 * weekday ALL_WEEK, and one empty size list.
 */
data class ProductDiscount(
    override val id: String,
    override val name: String,
    override val description: String,
    override val calculationType: DiscountAbstract.CalculationType,
    override val amount: BigDecimal = BigDecimal.ZERO,
    override val isAdditionIncluded: Boolean = false,
    override val orderMode: OrderMode,
    override val weekday: Int = DiscountAbstract.ALL_WEEK,
    override val sizeIds2D: List<List<String>> = listOf(emptyList())
) : DiscountAbstract(
    id = id,
    name = name,
    algorithmType = DiscountAbstract.AlgorithmType.PRODUCT,
    description = description,
    calculationType = calculationType,
    amount = amount,
    isAdditionIncluded = isAdditionIncluded,
    orderMode = orderMode,
    weekday = weekday,
    sizeIds2D = sizeIds2D
)
