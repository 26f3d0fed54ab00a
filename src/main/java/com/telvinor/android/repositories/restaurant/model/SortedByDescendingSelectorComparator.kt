/*
 * Sorts by whatever key the selector extracts, largest first, since b's key is compared before
 * a's; null keys end up last.
 */
package com.telvinor.android.repositories.restaurant.model

import java.util.Comparator

import kotlin.comparisons.compareValues

class SortedByDescendingSelectorComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(
        selector(b),
        selector(a)
    )
}
