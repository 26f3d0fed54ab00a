/*
 * Sorts restaurant list items by the sortingValues entry for sortMethod, largest first, because b
 * is compared before a; items missing that entry get null and fall to the end.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.enums.SortingValue

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedByDescendingSortingValueAltComparator<T>(private val sortMethod: SortingValue) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as RestaurantListItem).sortingValues[sortMethod], (a as RestaurantListItem).sortingValues[sortMethod])
}
