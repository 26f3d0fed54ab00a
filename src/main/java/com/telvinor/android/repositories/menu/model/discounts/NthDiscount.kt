/*
 * Models an NTH-algorithm discount: the shared discount fields plus a count read from the JSON key
 * discountNumber and a flag read from repeatDiscount.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

data class NthDiscount(
    override val id: String,
    override val name: String,
    override val description: String,
    override val calculationType: CalculationType,
    override val amount: BigDecimal = BigDecimal.ZERO,
    override val isAdditionIncluded: Boolean = false,
    override val orderMode: OrderMode,
    override val weekday: Int = ALL_WEEK,
    override val sizeIds2D: List<List<String>> = listOf(listOf()),
    @SerializedName("discountNumber") val nth: Int = 0,
    @SerializedName("repeatDiscount") val isRepeat: Boolean = false) :
    DiscountAbstract(id, name, AlgorithmType.NTH, description, calculationType, amount, isAdditionIncluded, orderMode, weekday, sizeIds2D)
