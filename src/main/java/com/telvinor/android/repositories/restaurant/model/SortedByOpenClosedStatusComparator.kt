/*
 * Ranks restaurant list items by opening status under the given order mode, mapping each status to
 * a number so that OPEN sorts first, then PREORDER, then CLOSED.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedByOpenClosedStatusComparator<T>(private val orderMode: OrderMode) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            when ((a as RestaurantListItem).getOpeningStatus(orderMode)) {
                // A lower rank sorts earlier: an OPEN item (0) against a CLOSED one (2) gives a
                // negative result, so the open item is placed first.
                OpeningStatus.OPEN -> 0
                OpeningStatus.PREORDER -> 1
                OpeningStatus.CLOSED -> 2
            },
            when ((b as RestaurantListItem).getOpeningStatus(orderMode)) {
                OpeningStatus.OPEN -> 0
                OpeningStatus.PREORDER -> 1
                OpeningStatus.CLOSED -> 2
            }
        )
}
