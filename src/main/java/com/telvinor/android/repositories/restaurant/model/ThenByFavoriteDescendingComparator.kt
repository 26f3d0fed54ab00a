/*
 * Defers to the wrapped comparator, and only on a tie puts favorites first: comparing b's
 * isFavorite with a's makes true sort before false.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator

import kotlin.comparisons.compareValues

class ThenByFavoriteDescendingComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        comparator.compare(a, b).let { res ->
            if (res == 0) compareValues((b as RestaurantListItem).isFavorite, (a as RestaurantListItem).isFavorite) else res
        }
}
