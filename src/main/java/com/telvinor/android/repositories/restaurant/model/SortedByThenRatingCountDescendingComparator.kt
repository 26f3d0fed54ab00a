/*
 * Wraps another comparator and, only when it reports a tie, breaks the tie by rating count, with
 * higher counts first because b is compared before a.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedByThenRatingCountDescendingComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        comparator.compare(a, b).let { res ->
            if (res == 0) compareValues((b as RestaurantListItem).ratingCount, (a as RestaurantListItem).ratingCount) else res
        }
}
