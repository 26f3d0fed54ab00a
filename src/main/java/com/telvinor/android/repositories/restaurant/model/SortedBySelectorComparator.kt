/*
 * Sorts by the key the selector extracts, smallest first; compareValues places null keys before
 * any non-null key.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedBySelectorComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(
        selector(a),
        selector(b)
    )
}
