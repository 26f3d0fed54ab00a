/*
 * Adds an open-status tie-breaker for the given order mode to another comparator; the wrapped
 * comparator's result stands unless it is zero.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

import java.util.Comparator

import kotlin.comparisons.compareValues

class ThenByOpenStatusDescendingComparator<T>(
    private val comparator: Comparator<T>,
    private val orderMode: OrderMode
) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        comparator.compare(a, b).let { res ->
            if (res == 0)
                // Booleans compare false below true, so swapping b and a puts OPEN items first;
                // PREORDER and CLOSED count as equal here because both are simply not open.
                compareValues(
                    (b as RestaurantListItem).getOpeningStatus(orderMode) == OpeningStatus.OPEN,
                    (a as RestaurantListItem).getOpeningStatus(orderMode) == OpeningStatus.OPEN
                )
            else res
        }
}
