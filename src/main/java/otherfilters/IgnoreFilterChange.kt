/*
 * Filter-change callback that ignores the filter id and value and does nothing.
 */
package otherfilters

import filters.Filter

object IgnoreFilterChange: (Filter.FilterId, Int) -> Unit {
    override operator fun invoke(p1: Filter.FilterId, p2: Int) = Unit
}
