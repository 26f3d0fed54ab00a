/*
 * Sorting callback that discards the chosen SortingType and does nothing.
 */
package otherfilters

import app.events2.SortingType

object IgnoreSortingType: (SortingType) -> Unit {
    override operator fun invoke(it: SortingType) = Unit
}
