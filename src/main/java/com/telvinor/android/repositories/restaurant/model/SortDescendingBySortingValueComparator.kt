/*
 * Orders restaurant list items in descending order of the value mapped to the chosen SortingValue;
 * swapping b and a reverses compareValues, so null entries land at the end.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.enums.SortingValue

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortDescendingBySortingValueComparator<T>(private val sortingValue: SortingValue) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as RestaurantListItem).sortingValues[sortingValue], (a as RestaurantListItem).sortingValues[sortingValue])
}
