/*
 * Defines the shared base for menu discounts, with the algorithm and calculation enums and the
 * availability checks. A discount is usable when its weekday is ALL_WEEK or matches the calendar
 * day, and its order mode fits the requested one.
 */
package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

/**
 * Transient marks these base fields so Java serialization skips them; subclasses override each
 * with a field of their own, so only algorithmType is kept at this level.
 */
abstract class DiscountAbstract(
    @Transient open val id: String,
    @Transient open val name: String,
    val algorithmType: AlgorithmType,
    @Transient open val description: String,
    @Transient open val calculationType: CalculationType,
    @Transient open val amount: BigDecimal = BigDecimal.ZERO,
    @Transient open val isAdditionIncluded: Boolean = false,
    @Transient open val orderMode: OrderMode,
    @Transient open val weekday: Int = ALL_WEEK,
    @Transient open val sizeIds2D: List<List<String>> = listOf(listOf())
) : Serializable {

    enum class AlgorithmType(val type: Int) {
        PRODUCT(1),
        NTH(2),
        COMBINATION(3),
        ORDER(4);

        companion object {
            @JvmStatic
            fun getValue(id: Int): AlgorithmType {
                for (value in values()) {
                    if (value.type == id) {
                        return value
                    }
                }

                // Unknown codes fall back to PRODUCT, so getValue(5) returns PRODUCT.
                return PRODUCT
            }
        }
    }

    enum class CalculationType {
        SPECIAL_PRICE,
        AMOUNT,
        PERCENTAGE
    }

    final fun isAvailable(calendar: Calendar, orderMode: OrderMode): Boolean {
        // A DELIVERY_AND_PICKUP discount accepts any requested mode; otherwise the two modes must
        // be equal.
        return isAvailable(calendar) && (this.orderMode == OrderMode.DELIVERY_AND_PICKUP || orderMode == this.orderMode)
    }

    fun isAvailable(calendar: Calendar): Boolean {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so a weekday of 2 matches only Mondays.
        return weekday == ALL_WEEK ||
            weekday == calendar.get(Calendar.DAY_OF_WEEK)
    }

    companion object {
        @JvmStatic
        val ALL_WEEK = -1
    }
}
