/*
 * Ranks restaurant list items from highest to lowest value for sortMethod by passing b's entry to
 * compareValues first; a null entry ranks below every present value, so it sorts last.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.enums.SortingValue

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedByDescendingSortingValueComparator<T>(private val sortMethod: SortingValue) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as RestaurantListItem).sortingValues[sortMethod], (a as RestaurantListItem).sortingValues[sortMethod])
}
