/*
 * SerpAction naming a selected FilterId and its index; both fields decide equality and the hash.
 */
package app.events2

import filters.Filter.FilterId

class RefineFilterSelectedEvent(
    val filterId: FilterId,
    private val filterIndex: Int
) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RefineFilterSelectedEvent) {
            return false
        }
        val that: RefineFilterSelectedEvent = other
        if (filterId != that.filterId) {
            return false
        }
        // filterIndex cannot be read from outside, yet two events with one FilterId but different
        // indexes are still unequal.
        return filterIndex == that.filterIndex
    }

    override fun hashCode(): Int {
        var result: Int = filterId.hashCode()
        result = 31 * result + filterIndex
        return result
    }

    override fun toString(): String {
        return "RefineFilterSelectedEvent(filterId=" + filterId + ", filterIndex=" + filterIndex + ")"
    }
}
