/*
 * Sorts restaurant list items ascending by their value for one SortingValue key; an item without
 * that key yields null and sorts first.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.enums.SortingValue

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedBySortingValueComparator<T>(private val sortMethod: SortingValue) : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((a as RestaurantListItem).sortingValues[sortMethod], (b as RestaurantListItem).sortingValues[sortMethod])
}
