/*
 * Sorts restaurant list items alphabetically by name, lower-cased with English rules so that upper
 * and lower case compare equal.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator
import java.util.Locale

import kotlin.comparisons.compareValues

class SortedByNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            (a as RestaurantListItem).name.lowercase(Locale.ENGLISH),
            (b as RestaurantListItem).name.lowercase(Locale.ENGLISH)
        )
}
