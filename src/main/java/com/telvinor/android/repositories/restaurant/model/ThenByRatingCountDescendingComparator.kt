/*
 * Keeps the wrapped comparator's order and, only when it reports a tie, sorts by rating count
 * descending, because b's count is passed before a's.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator

import kotlin.comparisons.compareValues

class ThenByRatingCountDescendingComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        comparator.compare(a, b).let { res ->
            if (res == 0) compareValues((b as RestaurantListItem).ratingCount, (a as RestaurantListItem).ratingCount) else res
        }
}
