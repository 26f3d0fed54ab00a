/*
 * Sorts restaurant list items so that those not CLOSED under the given order mode come first,
 * because compareValues ranks false below true and closed items therefore sort last.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortByClosedStatusComparator<T>(private val orderMode: OrderMode) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            (a as RestaurantListItem).getOpeningStatus(orderMode) == OpeningStatus.CLOSED,
            (b as RestaurantListItem).getOpeningStatus(orderMode) == OpeningStatus.CLOSED
        )
}
