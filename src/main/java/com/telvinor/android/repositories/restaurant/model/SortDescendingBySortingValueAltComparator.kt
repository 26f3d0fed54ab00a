/*
 * Sorts restaurant list items by their value for one SortingValue key, largest first, because b is
 * passed to compareValues before a; an item without that key yields null and sorts last.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.enums.SortingValue

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortDescendingBySortingValueAltComparator<T>(private val sortingValue: SortingValue) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as RestaurantListItem).sortingValues[sortingValue], (a as RestaurantListItem).sortingValues[sortingValue])
}
